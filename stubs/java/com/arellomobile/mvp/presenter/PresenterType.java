// Stand-in for Moxy's PresenterType: LOCAL presenters belong to one view (kept across its
// configuration changes), WEAK ones are shared by tag until their last view is destroyed, GLOBAL
// ones are shared by tag for the life of the process.
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    LOCAL, WEAK, GLOBAL
}
