/*
 * Hands out collector slots from a growable array and counts how many are in use, all under a lock
 * on this object; a subscription count state is created on first request and kept in step with
 * that count. allocateSlot doubles the array when full and scans round-robin from nextIndex, while
 * freeSlot releases a slot and resumes the continuations it hands back.
 */
package app.flow

import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null // allocated when needed
    protected var collectorCount = 0 // number of allocated (!free) slots
    protected var nextIndex = 0 // oracle for the next free slot index

    private var subscriptionCount: SubscriptionCountState? = null // don't allocate SubscriptionCountState by default

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        val countState: SubscriptionCountState?
        val slot = synchronized(this) {
            var curSlots = slots
            if (curSlots == null) {
                curSlots = createSlotArray()
                slots = curSlots
            } else if (collectorCount >= curSlots.size) {
                curSlots = curSlots.copyOf(2 * curSlots.size)
                slots = curSlots
            }
            var index = nextIndex
            var allocatedSlot: S
            while (true) {
                allocatedSlot = curSlots[index] ?: createSlot().also { curSlots[index] = it }
                index++
                if (index >= curSlots.size) index = 0
                if (allocatedSlot.allocateLocked(this)) break
            }
            nextIndex = index // next time start from this index
            collectorCount++ // count it
            countState = subscriptionCount
            allocatedSlot
        }
        countState?.increment(1) // outside of the lock
        return slot
    }

    fun freeSlot(slot: S) {
        val countState: SubscriptionCountState?
        val resumes = synchronized(this) {
            collectorCount--
            countState = subscriptionCount
            if (collectorCount == 0) nextIndex = 0 // start from 0
            @Suppress("UNCHECKED_CAST")
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resumed after leaving the synchronized block, so resumed code does not run while this
        // lock is held.
        for (cont in resumes) {
            cont?.resume(Unit)
        }
        countState?.increment(-1) // outside of the lock
    }

    fun getSubscriptionCount(): SubscriptionCountState = synchronized(this) {
        // Seeded with the current collectorCount on creation, so later increments and decrements
        // apply to the right base.
        subscriptionCount ?: SubscriptionCountState(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            it.tryEmit(collectorCount)
            subscriptionCount = it
        }
    }
}
