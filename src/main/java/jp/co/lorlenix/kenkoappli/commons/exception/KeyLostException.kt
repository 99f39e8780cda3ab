/*
 * Checked exception that takes only a message and no cause.
 */
package jp.co.lorlenix.kenkoappli.commons.exception

class KeyLostException(message: String) : Exception(message)
