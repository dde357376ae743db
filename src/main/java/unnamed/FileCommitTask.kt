/*
 * Runs a one-shot action chosen by mode. Mode 0 renames file c to b_3, deletes file d and closes
 * the response body. Mode 1 removes the task's id and canonical file path from two shared tables,
 * but only when the captured flag is set.
 */
package unnamed

import i1.g1_2
import kotlin.jvm.internal.Ref
import m1.k1_2
import java.io.File

/** Actions that finish a download: moving the finished file into place, or dropping a task's record. */
class FileCommitTask(val mode: Int, val owner: Any?, val extra: Any?) : d1.a.o.a {
    override fun run() {
        when (mode) {
            0 -> {
                val downloader = owner as o1.a.c.c.r
                downloader.c.renameTo(downloader.b_3)
                downloader.d.delete()
                // Close the response body, ignoring checked failures
                val body = (extra as k1_2).b as g1_2?
                if (body != null) {
                    // Checked exceptions from close are swallowed and runtime ones are rethrown,
                    // so only a runtime failure escapes run.
                    try {
                        body.close()
                    } catch (e: RuntimeException) {
                        throw e
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                if ((extra as Ref.BooleanRef).element) {
                    val taskInfo = owner as o1.a.c.h.d
                    val table = taskInfo.i
                    val task = taskInfo.a
                    synchronized(table as o1.a.c.k.b) {
                        o1.a.c.k.b.a.remove(task.a_3)
                        o1.a.c.k.b.b.remove(File(task.d, task.c).canonicalPath)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
