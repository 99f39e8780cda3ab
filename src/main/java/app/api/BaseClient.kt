/*
 * Abstract base that ApiClient extends; it has only an empty companion object.
 */
package app.api

abstract class BaseClient {

    companion object
}
