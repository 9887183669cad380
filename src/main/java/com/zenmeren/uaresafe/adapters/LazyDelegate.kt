/*
 * Holds a transform block and a mutable map from values to values.
 */
package com.zenmeren.uaresafe.adapters

class LazyDelegate<T>(val block: (T) -> T) {
    var mapValues = mutableMapOf<T, T>()
}
