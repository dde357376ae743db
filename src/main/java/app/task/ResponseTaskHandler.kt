/*
 * Handles the HTTP response that starts a download. On success it fills in any missing file name
 * and path, runs the owner's action handler, marks the download as completed and saves the task. A
 * failed response throws instead.
 */
package app.task

import app.DEFAULT_PATH
import app.store.SharedPrefsTaskStore
import app.store.TaskStoreBase
import io.reactivex.functions.Consumer
import retrofit2.Response
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class ResponseTaskHandler<T>(
    val owner: TaskRunner,
    val completed: Ref.BooleanRef,
) : Consumer<Any?> {
    /**
     * Used as an RxJava `Consumer`, so the exception thrown for an unsuccessful response reaches
     * the stream's error path.
     */
    override fun accept(value: Any?) {
        val response = value as Response<*>
        if (response.isSuccessful) {
            // handle file name.
            if (owner.task.fileName.isEmpty()) {
                val task = owner.task
                // OkHttp's raw request is the one that produced this response. After a redirect,
                // it holds the final URL.
                val url = response.raw().request().url().toString()
                val responseHeader = response.header("Content-Disposition")
                    .toLowerCase(Locale.getDefault())
                val fileName = run {
                    if (responseHeader.isNotEmpty()) {
                        // The greedy leading `.*` means the match uses the last `filename=` and
                        // captures everything up to the end of the header. The header was
                        // lowercased above, so `attachment; filename="Movie.MP4"` gives
                        // `movie.mp4`.
                        val matcher = Pattern.compile(".*filename=(.*)").matcher(responseHeader)
                        if (matcher.find()) {
                            var tempName = matcher.group(1)
                            if (tempName.startsWith("\"")) {
                                tempName = tempName.substring(1)
                            }
                            if (tempName.endsWith("\"")) {
                                tempName = tempName.substring(0, tempName.length - 1)
                            }
                            // One surrounding quote is stripped from each end, and slashes become
                            // underscores so the name cannot add directory levels.
                            tempName.replace("/", "_")
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }
                // If the header is empty or has no `filename=`, the name comes from the request
                // URL.
                task.fileName = if (fileName.isEmpty()) {
                    fileNameFromUrl(url)
                } else {
                    fileName
                }
            }

            if (owner.task.path.isEmpty()) {
                owner.task.path = DEFAULT_PATH
            }

            // The name and path are settled before the handler runs, so it always sees a complete
            // task. The completion flag is set only after the handler returns without throwing.
            owner.actionHandler.handle(owner.task)
            completed.element = true

            // Requires the owner's store to be `SharedPrefsTaskStore`; any other store causes a
            // `ClassCastException`. Holding the store's lock keeps this update from interleaving
            // with `register`.
            val storeHolder = owner.storeHolder as SharedPrefsTaskStore
            synchronized(storeHolder) {
                TaskStoreBase.tasks[owner.task] = owner.task
                storeHolder.persist(owner.task)
            }
        } else {
            throw IllegalStateException("Request failed!")
        }
    }
}
