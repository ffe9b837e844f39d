package app.tasks

import java.util.concurrent.ConcurrentLinkedQueue

/** Runnables queued to be run together later. */
class TaskQueue {
    val tasks = ConcurrentLinkedQueue<Runnable>()

    companion object {
        /** Runs the queued tasks in order, those queued meanwhile included, until none is left. */
        fun drain(queue: TaskQueue) {
            while (true) (queue.tasks.poll() ?: return).run()
        }
    }
}
