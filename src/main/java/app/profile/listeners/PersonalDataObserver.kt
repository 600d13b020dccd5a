/*
 * Reacts to Resource emissions for the personal-data screen, with type choosing the reaction. Type
 * 0 fills the form from a loaded User and, after a social login, saves the social names and email
 * back, observed by a type 3 instance. Type 1 stores the token that the delete-account click
 * needs. Type 2 shows loading and goes back on success. Any other type clears the social-login
 * flag and shows loading.
 */
package app.profile.listeners

import android.util.Log
import androidx.lifecycle.Observer
import app.auth2.Resource
import app.ui.setLoadingFromResource
import com.elriren.realestate.db.User
import com.elriren.realestate.profile.ui.PersonalDataFragment
import com.elriren.realestate.profile.vo.UrlTokenLogin
import app.databinding.phoneInput
import app.databinding.emailInput
import app.databinding.lastNameInput
import app.databinding.messageInput
import app.databinding.firstNameInput

class PersonalDataObserver(val fragment: PersonalDataFragment,val type:Int): Observer<Resource<*>> {
    override fun onChanged(it: Resource<*>) {
        when(type){
            0 ->{       if(it is Resource.Success){
                val login = fragment.sharedPreferences.getString("socialLogin","")
                // Only a facebook or google login starts the re-save. The phone values are copied
                // from the just-loaded User so they are kept in the edit.
                if(login=="facebook"|| login =="google"){
                    val firstname = fragment.sharedPreferences.getString("socialFirstName","")
                    val lastname = fragment.sharedPreferences.getString("socialLastName","")
                    val email = fragment.sharedPreferences.getString("socialMail","")!!
                    fragment.viewModel.editUser(
                        User(
                            firstname,
                            lastname,
                            "",
                            email,
                            (it.data as User?)?.phone,
                            (it.data as User?)?.cellPhone
                        )
                    ).observe(fragment.viewLifecycleOwner,PersonalDataObserver(fragment,3))
                }
            }

                (it.data as User?)?.let {
                    // This runs for every emission whose data is a non-null User, not only for
                    // Success.
                    fragment.binding.phoneInput.setText(it.firstName)
                    fragment.binding.emailInput.setText(it.lastName)
                    fragment.binding.lastNameInput.setText(it.email)
                    fragment.binding.messageInput.setText(it.phone)
                    fragment.binding.firstNameInput.setText(it.cellPhone)
                }
            }
            1->{
                fragment.savedText = (it.data as UrlTokenLogin?)?.tokenLogin

                Log.d("PersonalDataFragment", "deleteAccount: ${fragment.deleteAccountText}")
            }
            2->{
                fragment.setLoadingFromResource(it)
                if(it is Resource.Success){
                    fragment.requireActivity().onBackPressed()
                }
            }
           else->{
                // The flag is cleared on every emission, including loading ones, so a later type 0
                // success no longer starts the social re-save.
                fragment.sharedPreferences.edit().putString("socialLogin","").apply()
               fragment.setLoadingFromResource(it)
           }
        }
    }
}
