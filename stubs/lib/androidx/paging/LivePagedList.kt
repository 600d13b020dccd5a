// Stand-in for paging-runtime's DataSource.Factory.toLiveData (paging-runtime is not served; paging-common is).
package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * A LiveData of PagedLists built from the factory: the first list is built when it becomes active,
 * and a new one each time the current data source is invalidated (e.g. its table changed) while it is observed.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> =
    LivePagedList(this, PagedList.Config.Builder().setPageSize(pageSize).build(), initialLoadKey,
        boundaryCallback, ArchTaskExecutor.getMainThreadExecutor(), fetchExecutor)

internal class LivePagedList<Key : Any, Value : Any>(
    private val factory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
    private val initialKey: Key?,
    private val boundaryCallback: PagedList.BoundaryCallback<Value>?,
    private val notifyExecutor: Executor,
    private val fetchExecutor: Executor
) : LiveData<PagedList<Value>>() {

    private var dataSource: DataSource<Key, Value>? = null
    private var started = false
    private var stale = false
    private val invalidated = object : DataSource.InvalidatedCallback {
        override fun onInvalidated() {
            // As in paging-runtime, a list nobody observes is rebuilt only when it is observed again.
            synchronized(this@LivePagedList) {
                if (!hasActiveObservers()) {
                    stale = true
                    return
                }
            }
            builder.execute { load() }
        }
    }

    override fun onActive() {
        synchronized(this) {
            if (started && !stale) return
            started = true
            stale = false
        }
        builder.execute { load() }
    }

    private companion object {
        /**
         * Builds the lists: PagedList.Builder.build() blocks until its first page has loaded on the fetch executor,
         * so it runs on threads of its own, which never starve the fetch executor's pool.
         */
        val builder: Executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        val source = factory.create()
        synchronized(this) {
            dataSource?.removeInvalidatedCallback(invalidated)
            dataSource = source
        }
        source.addInvalidatedCallback(invalidated)
        val key = (value?.lastKey as Key?) ?: initialKey
        val list = PagedList.Builder(source, config)
            .setNotifyExecutor(notifyExecutor)
            .setFetchExecutor(fetchExecutor)
            .setBoundaryCallback(boundaryCallback)
            .setInitialKey(key)
            .build()
        postValue(list)
    }
}
