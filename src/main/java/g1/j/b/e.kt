/*
 * Converts collections to arrays the way Collection.toArray does, relying on the iterator rather
 * than the reported size. a copies into a fresh array, and b fills the caller's array when it is
 * large enough. Both start at the reported size, grow by about half when the iterator yields more
 * elements, and trim when it yields fewer. An empty input returns the shared empty array from a,
 * or the caller's array with its first slot nulled from b.
 */
package g1.j.b

import java.util.Arrays

abstract class e {
    companion object {
        /**
         * This one zero-length array is returned for every empty input, so empty collections
         * allocate nothing.
         */
        @JvmField
        val a: Array<Any?> = arrayOfNulls<Any>(0)

        // Copies the collection into a new array, growing it if the collection yields more elements than its size.
        @JvmStatic
        fun a(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The new size is about 1.5 times the count, for example next 4 gives
                            // 13 ushr 1 = 6; ushr reads an overflowed product as unsigned, so
                            // moderate overflow still gives a larger size.
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                // If growth cannot exceed next, the size is capped at 2147483645,
                                // and OutOfMemoryError is thrown once the count already reaches
                                // that cap.
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out early, so the array is trimmed; for example, a
                            // reported size of 5 with only 3 elements gives length 3.
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
            }
            // Reached when the size is 0 or the iterator yields nothing.
            return a
        }

        // Copies the collection into the given array when it fits, otherwise into a new array of the same component type.
        @JvmStatic
        fun b(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            if (array == null) {
                throw NullPointerException()
            }
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) {
                    // Nulling the first slot marks that no elements follow.
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // The new array keeps the caller's component type so it can be cast to
                        // that array type; it is sized to the reported count.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            if (result === array) {
                                // When the caller's array is not filled, a null placed after the
                                // last element marks the end; for example, length 5 with 2
                                // elements sets array[2] to null.
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
                // The size was nonzero, but the iterator yielded nothing.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }
    }
}
