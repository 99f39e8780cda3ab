/*
 * Unchecked exception that carries a message and its underlying cause.
 */
package jp.co.lorlenix.kenkoappli.commons.exception

class AppInitializeException(detailMessage: String, throwable: Throwable) :
    RuntimeException(detailMessage, throwable)
