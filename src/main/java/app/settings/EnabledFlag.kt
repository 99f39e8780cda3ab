/*
 * Flag implementation that holds a single boolean given at construction.
 */
package app.settings

import app.flags.Flag

class EnabledFlag(

    private val isEnabled:Boolean

):Flag
