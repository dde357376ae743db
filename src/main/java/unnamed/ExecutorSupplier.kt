/*
 * Builds a new executor on each call, giving it a thread factory from a shared helper; any other
 * index throws NullPointerException.
 */
package unnamed

import java.util.concurrent.Executors

/** Executor suppliers: a pool of four threads, or a single thread. */
class ExecutorSupplier(val caseIndex: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                Executors.newFixedThreadPool(4, o1.a.b.a())
            }
            1 -> {
                Executors.newSingleThreadExecutor(o1.a.b.c())
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Shared instances for the two cases. Each invoke still creates a fresh executor.
     */
    companion object {
        val getFixedPool = ExecutorSupplier(0)

        val getSingleThread = ExecutorSupplier(1)
    }
}
