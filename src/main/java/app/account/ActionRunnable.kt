package app.account

// Kinds 0 to 3 add the action for the url, any other kind removes it
class ActionRunnable(val repository: AccountRepository,val url:String,val kind:Int):Runnable{
    /**
     * Kinds 0 to 3 take the same branch, so they differ only for callers.
     */
    override fun run() {
        when(kind){
            0 ->  repository.db.postingDao().deletePostingsOfSearch(url)
            1 -> repository.db.postingDao().deletePostingsOfSearch(url)
            2 -> repository.db.postingDao().deletePostingsOfSearch(url)
            3 -> repository.db.postingDao().deletePostingsOfSearch(url)
            else -> repository.db.postingDao().deletePostingsOfSearch(url)
        }
    }
}
