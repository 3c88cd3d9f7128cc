package com.mobile.pomelo.v2.common.ui.argument

/**
 * Argument keys shared between features rather than owned by one.
 */
object CommonArgument {

    /**
     * To know feature from where user open this specific feature
     */
    const val SOURCE = "source"

}
