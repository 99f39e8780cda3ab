/*
 * Checked exception that can be created with or without a message.
 */
package jp.co.lorlenix.kenkoappli.commons.exception

class UnsupportedException : Exception {
    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
}
