/*
 * Stores each download task's URL, file name and path in shared preferences under the task's hash
 * code, and copies saved values back onto tasks as they are registered. `register` and
 * `ResponseTaskHandler` both lock this object before they touch the shared `tasks` map.
 */
package app.store

import android.content.SharedPreferences
import androidx.core.content.edit
import app.task.DownloadTask
import zlc.season.rxdownload4.storage.`SimpleStorage$sp$2`

object SharedPrefsTaskStore : TaskStoreBase() {

    /**
     * The preferences are created on first access, using the initializer from the rxdownload4
     * storage package.
     */
    val sp: SharedPreferences by lazy(`SimpleStorage$sp$2`.INSTANCE)

    override fun register(task: DownloadTask) {
        synchronized(this) {
            // If an equal task is already in the map, its file name and path are copied onto the
            // new instance.
            val localTask = tasks[task]
            if (localTask != null) {
                task.fileName = localTask.fileName
                task.path = localTask.path
            }
            if (task.isRestorable) {
                restore(task)
                tasks[task] = task
            }
        }
    }

    fun restore(task: DownloadTask) {
        val values = sp.getString("${task.hashCode()}", "")
        if (!values.isNullOrEmpty()) {
            val valueList = values.split("\n")
            // Values are joined with newlines. A name or path that contains a newline splits into
            // more than three parts, and then nothing is restored.
            if (valueList.size == 3) {
                task.url = valueList[0]
                task.fileName = valueList[1]
                task.path = valueList[2]
            }
        }
    }

    fun persist(task: DownloadTask) {
        val key = "${task.hashCode()}"
        val content = "${task.url}\n${task.fileName}\n${task.path}"
        // The androidx `edit` helper applies the change without committing synchronously.
        sp.edit {
            putString(key, content)
        }
    }
}
