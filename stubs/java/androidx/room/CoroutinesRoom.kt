package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stand-in for room-ktx's CoroutinesRoom (room-ktx is not served by the package registry here),
 * with the two members Room's generated DAO code calls: [execute] for suspend methods and
 * [createFlow] for Flow queries. Work runs on the database's query executor (transaction executor
 * for writes); a Flow query runs again each time the InvalidationTracker reports one of its tables
 * changed.
 */
public class CoroutinesRoom private constructor() {
    public companion object {
        @JvmStatic
        public suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            return withContext(dispatcher(db, inTransaction)) { callable.call() }
        }

        @JvmStatic
        public fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>
        ): Flow<@JvmSuppressWildcards R> = flow {
            coroutineScope {
                // A conflated channel: changes that arrive while a query runs give one more query.
                val observerChannel = Channel<Unit>(Channel.CONFLATED)
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: MutableSet<String>) {
                        observerChannel.trySend(Unit)
                    }
                }
                observerChannel.trySend(Unit) // the first query
                val flowContext = coroutineContext
                val resultChannel = Channel<R>()
                launch(dispatcher(db, inTransaction)) {
                    db.invalidationTracker.addObserver(observer)
                    try {
                        for (signal in observerChannel) {
                            val result = callable.call()
                            withContext(flowContext) { resultChannel.send(result) }
                        }
                    } finally {
                        db.invalidationTracker.removeObserver(observer)
                    }
                }
                emitAll(resultChannel)
            }
        }

        private fun dispatcher(db: RoomDatabase, inTransaction: Boolean): CoroutineDispatcher =
            (if (inTransaction) db.transactionExecutor else db.queryExecutor).asCoroutineDispatcher()
    }
}
