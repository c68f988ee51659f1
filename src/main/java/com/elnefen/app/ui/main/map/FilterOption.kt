/*
 * Price-range filters, each pairing a test on a Double with a distinct bit so several options can
 * be OR-ed into one Int.
 */
package com.elnefen.app.ui.main.map

enum class FilterOption(val condition: (Double) -> Boolean, val mask: Int) {
    RANGE_0_99({ Math.max(0.0, it) == Math.min(it, 99.99) }, 0x0001),
    RANGE_100_250({ Math.max(100.0, it) == Math.min(it, 249.99) }, 0x0002),
    ABOVE_250({ it >= 250 }, 0x0004)
}
