/*
 * Updates the current user's profile with a PUT of the given User to the users/me endpoint. The
 * reply is decoded into a User with the repository's Moshi instance. When decoding gives a User,
 * saveCallResult copies its name, type, email and phone fields into the repository's shared
 * preferences. A null result leaves the preferences untouched. abstractUserLiveData exposes the
 * base class's result.
 */
package app.account

import androidx.lifecycle.LiveData
import app.auth2.ApiResponse
import app.auth2.HttpMethod
import app.auth2.NetworkOnlyResource
import app.auth2.ParsedRequest
import app.base.AppExecutors
import com.elriren.realestate.db.User

class UserUpdateRequest(
        val repository: ListingRepository,
        val user: User,
        appExecutors: AppExecutors
) : NetworkOnlyResource<User>(appExecutors) {

    override fun createCall(): LiveData<ApiResponse<User>> {
        val request = ParsedRequest("https://api.homes.example/v1/users/me",
                HttpMethod.PUT,
                user,
                parser = UserResponseParser(repository))
        return repository.wsManager.asLiveData(request)
    }

    override fun saveCallResult(item: User?) {
        // Every field goes through one editor and is committed at once by apply, which writes to
        // disk in the background.
        item?.apply {
            repository.sharedPreferences.edit()
                    .putString("first_name", firstName)
                    .putString("last_name", lastName)
                    .putString("user_type", user_type)
                    .putString("email", email)
                    .putString("phone", phone)
                    .putString("cell_phone", cellPhone)
                    .apply()
        }
    }

    class UserResponseParser(private val repository: ListingRepository) : (String) -> User? {

        /**
         * A new adapter is built for each reply. Malformed JSON makes fromJson throw rather than
         * return null.
         */
        override fun invoke(value: String): User? {
            val adapter = repository.moshi.adapter(User::class.java)
            return adapter.fromJson(value)
        }
    }

    /**
     * The update's states, as the profile screen reads them.
     */
    val abstractUserLiveData get() = result
}
