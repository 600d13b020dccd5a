/*
 * Shows a success dialog in a transparent, untitled window with the AppCompat light alert theme.
 * Its send and close-cross buttons hand clicks to ClickActionListener with kinds 0 and 1. Once the
 * activity exists, it gets a ContactViewModel scoped to this dialog and a DevelopmentViewModel
 * scoped to the parent fragment. The parent scope means the dialog must be shown from a fragment.
 */
package app.dialogs

import app.account.AccountRepository
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import alerts.ContactViewModel
import app.alerts.create.DevelopmentViewModel
import app.analytics.FirebaseEventTracker
import app.base.BaseDialogFragment
import app.common.FilterSelectionListener
import app.databinding.SuccessDialogBase
import app.databinding.sendButton
import com.elriren.realestate.wimoveis.R
import javax.inject.Inject

class QuestionsSuccessDialog(var postingIdAdater: String) : BaseDialogFragment(), FilterSelectionListener {

    /**
     * The framework recreates fragments through a no-arg constructor, so after recreation
     * postingIdAdater holds this default, not the value first passed.
     */
    constructor() : this("")

    lateinit var binding: SuccessDialogBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var analytics: FirebaseEventTracker

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val contactViewModel = ViewModelProvider(this, viewModelFactory).get(ContactViewModel::class.java)
        // requireParentFragment throws IllegalStateException if the dialog was not added by a
        // fragment.
        val developmentViewModel =
            ViewModelProvider(requireParentFragment(), viewModelFactory).get(DevelopmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_questions_state_success, container, false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before the dialog's content is set, which is why this
        // runs in onCreateView.
        dialog?.window?.requestFeature(STYLE_NO_TITLE)

        // Each click builds a new ClickActionListener; kind 0 is for send and kind 1 for the close
        // cross.
        binding.sendButton.setOnClickListener{
            ClickActionListener(this, 0).onClick(it)
        }

        binding.closeCross.setOnClickListener {
            ClickActionListener(this, 1).onClick(it)
        }

        return binding.root
    }

    /**
     * DialogFragment builds its dialog with the theme returned here.
     */
    override fun getTheme(): Int = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert
}
