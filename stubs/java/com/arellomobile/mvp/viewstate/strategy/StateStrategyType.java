// Stand-in for Moxy's @StateStrategyType: names the strategy of a view interface or method; the
// committed X$$State classes carry the chosen strategy in each command.
package com.arellomobile.mvp.viewstate.strategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
public @interface StateStrategyType {
    Class<? extends StateStrategy> value();
}
