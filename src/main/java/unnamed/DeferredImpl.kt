package unnamed

open class DeferredImpl<T> : CoroutineBase<T>, DeferredValue<T>, SelectClause<T> {
    protected constructor() : super(null, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    override fun <R> registerSelectClause(select: SelectTarget<in R>, block: suspend (T) -> R) {
        registerSelectClauseInternal(select, block)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
