package storage

/** Something freed by release(). */
fun interface Resource {
    fun release()
}

/** Counts the references to [resource], which is released when the last one goes. */
class ResourceHolder(val resource: Resource, var refCount: Int)
