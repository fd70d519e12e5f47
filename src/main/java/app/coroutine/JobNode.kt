/*
 * Defines a job-attached node that removes itself from its job when detached. detachFromJob reads
 * the job's state through its atomic updater and retries until it settles. If the state is this
 * node, it swaps it for EMPTY_ACTIVE. If the state owns a node list, it unlinks the node by
 * pointing its next link at a RemovedMarker and then repairing the successor's back link. job must
 * be set before detachFromJob, parent or toString run.
 */
package app.coroutine

import app.concurrent.LockFreeLinkedListNode
import app.concurrent.RemovedMarker

abstract class JobNode : LockFreeLinkedListNode(), JobSubscription, NodeListOwner {
    /**
     * It is lateinit, so reading it before assignment throws.
     */
    lateinit var job: FetchResult

    override val isOnCancelling: Boolean get() = true

    override val list: RefreshGate? get() = null

    open val parent: ParentJob get() = job

    override fun detachFromJob(): Unit {
        val job = this.job
        while (true) {
            val state = FetchResult.stateUpdater.get(job)
            // Any state that is not a single node is either a list owner or carries no list; in
            // the latter case there is nothing to unlink.
            if (state !is JobNode) {
                if (state is NodeListOwner && state.list != null) {
                    // Unlink this node from the job's node list.
                    while (true) {
                        val next = LockFreeLinkedListNode.nextUpdater.get(this)
                        // A marker already in next means the node was removed earlier, so removal
                        // is not repeated.
                        if (next is RemovedMarker) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeLinkedListNode
                        // The marker is kept on the successor, so later attempts reuse the same
                        // instance instead of making another.
                        var marker = LockFreeLinkedListNode.removedRefUpdater.get(nextNode) as RemovedMarker?
                        if (marker == null) {
                            marker = RemovedMarker(nextNode)
                            LockFreeLinkedListNode.removedRefUpdater.set(nextNode, marker)
                        }
                        // The CAS fails when next changed at the same time; the inner loop then
                        // rereads it and tries again.
                        if (LockFreeLinkedListNode.nextUpdater.compareAndSet(this, next, marker)) {
                            nextNode.fixPrevious()
                            return
                        }
                    }
                }
                return
            }
            // Another single node now holds the state, so this node is no longer attached.
            if (state !== this) {
                return
            }
            // This node is the job's sole state: swap it for the empty active state.
            if (FetchResult.stateUpdater.compareAndSet(job, state, EMPTY_ACTIVE)) {
                return
            }
        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    abstract fun isDisposed(): Boolean

    abstract fun onCancel(cause: Throwable): Unit
}
