/*
 * Lets the user type a message and send it through an injected SendMessageViewModel, then reports
 * the outcome to the host activity. In onAttach the host is kept as a ContactFormListener and the
 * view model is injected from the application's dashboard component. onViewCreated then subscribes
 * to the view model's LiveData before it wires the text watcher and the send button. The fragment
 * is its own TextWatcher, so each edit switches the send button between enabled and greyed out. A
 * tap hands the text to the view model, and its Loading, Success and Error states drive the
 * progress bar and the listener callbacks.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lorvitec.nicefluzo.R
import com.lorvitec.nicefluzo.databinding.FragmentContactFormBinding
import com.lorvitec.nicefluzo.di.NqApplication
import com.lorvitec.nicefluzo.presentation.ui.fragments.interfaces.BaseFragment
import com.lorvitec.nicefluzo.presentation.viewmodel.SendMessageViewModel
import com.lorvitec.nicefluzo.presentation.viewmodel.states.SendMessageStates

import javax.inject.Inject

class ContactFormFragment : BaseFragment(), TextWatcher {
    private lateinit var binding: FragmentContactFormBinding
    /**
     * Set only when the host implements ContactFormListener, so the host must implement it;
     * otherwise this lateinit stays unset and the first success or error callback throws.
     */
    private lateinit var listener: ContactFormListener

    @Inject
    lateinit var viewModel: SendMessageViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContactFormListener) {
            listener = context
        }
        // Injection happens here, before onViewCreated, because observers() reads viewModel. The
        // cast in inject() requires the application to be an NqApplication.
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ContactFormFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        initView()
    }

    private fun inject() {
        (
            requireActivity()
                .applicationContext as NqApplication
            )
            .appComponent
            .dashboardComponent
            .inject(this)
    }

    private fun initView() {
        binding.editTextMessage.addTextChangedListener(this)
        binding.buttonSend.setOnClickListener { clickButtonSend() }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A blank or null text disables the button. For example, "   " disables it and " hi"
        // enables it.
        binding.editTextMessage.text?.let { message ->
            if (message.isBlank()) {
                disableSendButton()
            } else {
                enableSendButton()
            }
        } ?: disableSendButton()
        // Any validation error shown on the field is cleared as soon as the user edits it.
        binding.editTextMessage.error = null
    }

    private fun observers() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the fragment instance may live on.
        viewModel.state.observe(viewLifecycleOwner) { updateState(it) }
        viewModel.commonStates.observe(viewLifecycleOwner) { updateCommonState(it) }
    }

    private fun updateState(state: SendMessageStates) {
        // The base class handles every state first, and then this fragment adds its own handling
        // per state.
        super.updateCommonState(state)
        when (state) {
            SendMessageStates.Loading -> showProgress()
            SendMessageStates.Success -> sendMessageSuccess()
            SendMessageStates.Error -> sendMessageError()
        }
    }

    private fun sendMessageError() {
        listener.sendMessageError()
    }

    private fun sendMessageSuccess() {
        // Clearing the field fires onTextChanged through this watcher, and the now-blank text
        // greys out the send button again.
        binding.editTextMessage.setText("")
        listener.sendMessageSuccess()
    }

    override fun showProgress() {
        // The progress bar and the send button swap visibility, so the button is gone and cannot
        // be tapped while loading is shown.
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonSend.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.buttonSend.visibility = View.VISIBLE
    }

    private fun clickButtonSend() {
        viewModel.sendMessage(binding.editTextMessage.text.toString())
    }

    private fun disableSendButton() {
        binding.buttonSend.isEnabled = false
        binding.buttonSend.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_cc))
    }

    private fun enableSendButton() {
        binding.buttonSend.isEnabled = true
        binding.buttonSend.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_solid))
    }

    /**
     * These empty bodies are required by TextWatcher; only onTextChanged reacts to edits.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
