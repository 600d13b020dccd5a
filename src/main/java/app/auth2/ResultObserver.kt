/*
 * Forwards each value of a watched source into the owner's result through setValue: kind 0 as
 * Success with no debug URL, any other kind as Loading.
 */
package app.auth2

class ResultObserver(val owner: CachedNetworkResource<Any, Any>,
                     val kind : Int)
    : androidx.lifecycle.Observer<Any?> {

    override fun onChanged(resultType: Any?) {
        if(kind == 0){
            owner.setValue(Resource.Success(resultType, null))
        } else {
            owner.setValue(Resource.Loading(resultType))
        }
    }
}
