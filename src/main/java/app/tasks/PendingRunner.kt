package app.tasks

/** Holds a deferred one-shot action until it is run. */
class PendingRunner(var pending: Runnable?)
