/*
 * Joins Subscriber and ValueSource for one type T and declares no members of its own.
 */
package app.functional

import util.base.ValueSource

interface Cacheable<T>: Subscriber<T>, ValueSource<T>
