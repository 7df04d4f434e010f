package unnamed

import kotlin.coroutines.resume

abstract class SlotPool<S : FlowSlot<*>> {
    var slots: Array<S?>? = null // allocated when needed
        private set
    @JvmField
    var nCollectors: Int = 0 // number of allocated (!free) slots
    @JvmField
    var nextIndex: Int = 0 // where the search for a free slot starts
    @JvmField
    var mutableSubscriptionCount: MutableValueFlow<Int>? = null // created lazily
    abstract fun createSlot(): S
    abstract fun newSlotArray(size: Int): Array<S?>
    val subscriptionCount: ValueFlow<Int> get() {
        return synchronized(this) { mutableSubscriptionCount ?: mutableValueFlow(nCollectors).also { mutableSubscriptionCount = it } }
    }

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        // Create or reuse a free slot under lock
        var subscriptionCount: MutableValueFlow<Int>?
        val slot = synchronized(this) {
            val existingSlots = slots
            val currentSlots: Array<S?> = if (existingSlots == null) {
                newSlotArray(2).also { slots = it }
            } else if (nCollectors >= existingSlots.size) {
                existingSlots.copyOf(2 * existingSlots.size).also { slots = it }
            } else {
                existingSlots
            }
            var index = nextIndex
            var slot: S
            do {
                slot = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                if (++index >= currentSlots.size) index = 0
            } while (!(slot as FlowSlot<Any>).tryAllocate(this@SlotPool))
            nextIndex = index
            ++nCollectors
            subscriptionCount = mutableSubscriptionCount
            slot
        }
        // increments subscription count
        subscriptionCount?.increment(1)
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        // Release slot under lock
        val subscriptionCount: MutableValueFlow<Int>?
        val toResume = synchronized(this) {
            nCollectors--
            subscriptionCount = mutableSubscriptionCount
            if (nCollectors == 0) nextIndex = 0
            (slot as FlowSlot<Any>).free(this)
        }
        for (cont in toResume) {
            cont?.resume(Unit)
        }
        // decrements subscription count
        subscriptionCount?.increment(-1)
    }
}
