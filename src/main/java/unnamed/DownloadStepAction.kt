/*
 * Runs one download step, chosen by caseIndex, against a captured object whose type depends on the
 * case, and returns Unit. Case 0 clears a field and case 1 calls a captured function. Case 2
 * stores two header values in a range state and writes them into a temp file. Cases 3 to 5 work on
 * a task manager: 3 removes the task with its files, stored record and notification, 4 passes the
 * manager to its owner, and 5 only detaches it.
 */
package unnamed

import android.app.NotificationManager
import java.io.File
import okio.ByteString
import zlc.season.rxdownload4.downloader.`RangeDownloader$createFiles$1`

/** Download lifecycle steps exposed as () -> Unit/Object. */
class DownloadStepAction(
    val caseIndex: Int,
    val captured: Any?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (captured as z0.q.f).m = null
                Unit
            }
            1 -> {
                (captured as Function0<*>).invoke()
                Unit
            }
            2 -> {
                run {
                    val context = (captured as `RangeDownloader$createFiles$1`).p
                    val tmpFile = context.d
                    // This has to run first, because the next line reads context.e, which is set
                    // here from the temp file.
                    context.e = o1.a.c.c.v(tmpFile)
                    val tmpFile2 = (captured as `RangeDownloader$createFiles$1`).p.e
                    val response = (captured as `RangeDownloader$createFiles$1`).q
                    val context2 = (captured as `RangeDownloader$createFiles$1`).r
                    // Both values come from the response, and the second also uses context2.d.
                    // They are reused for the range state, the file and the final call.
                    val contentLength = g1.n.q.a.e1.m.s1.a.W(response)
                    val lastRange = g1.n.q.a.e1.m.s1.a.P1(response, context2.d)
                    // Buffered sink over the range temp file
                    val startPos = g1.n.q.a.e1.m.s1.a.w(g1.n.q.a.e1.m.s1.a.O1(tmpFile2.c, false, 1, null))
                    // use closes the sink when the block ends, even when a write throws.
                    startPos.use {
                        val rangeState = tmpFile2.a
                        rangeState.a = contentLength
                        rangeState.b = lastRange
                        val bytes = ByteString.p.a("a1b2c3d4e5f6")
                        val writer = startPos as j1.w
                        // The marker bytes are written first and the two longs after them, so this
                        // order sets the file layout.
                        writer.E(bytes)
                        writer.d(contentLength)
                        writer.d(lastRange)
                        tmpFile2.b.b(startPos, contentLength, lastRange, context2.d)
                    }
                    Unit
                }
            }
            3 -> {
                val taskManager = captured as o1.a.c.d.u
                val taskInfo = taskManager.m as o1.a.c.d.b
                taskInfo.c_3.remove(taskManager)
                taskManager.d()
                val task = taskManager.i
                val storage = taskManager.j_2 as o1.a.c.g.b
                storage.b(task)
                // A true result only reports a message; the deletion below still runs.
                if (task.a()) {
                    o1.a.c.i.a.a("Task file not found", null, 1)
                }
                // Delete the task's file and the two files derived from it
                val file = File(task.d, task.c)
                val extraFile1 = g1.n.q.a.e1.m.s1.a.L1(file)
                val extraFile2 = g1.n.q.a.e1.m.s1.a.d2(file)
                extraFile1.delete()
                extraFile2.delete()
                file.delete()
                synchronized(storage) {
                    synchronized(storage) {
                        o1.a.c.g.a.a_3.remove(task)
                    }
                    // The preferences key is the task's hash code as a string, the same number
                    // that is used as the notification id below. apply writes in the background.
                    storage.a().edit().remove(task.hashCode().toString()).apply()
                }
                taskManager.a().c()
                taskManager.b().c()
                taskManager.c().c()
                (o1.a.c.d.j.b.value as NotificationManager).cancel(taskManager.i.hashCode())
                Unit
            }
            4 -> {
                val taskManager = captured as o1.a.c.d.u
                (taskManager.m as o1.a.c.d.b).a(taskManager)
                Unit
            }
            5 -> {
                val taskManager = captured as o1.a.c.d.u
                val taskInfo = taskManager.m as o1.a.c.d.b
                // These are only the first two steps of case 3, so the files and stored records
                // stay in place.
                taskInfo.c_3.remove(taskManager)
                taskManager.d()
                Unit
            }
            else -> throw NullPointerException()
        }
    }
}
