/*
 * Shows a contact form next to a map centred on one fixed coordinate with a marker. Tapping send
 * checks that all seven fields hold text, then packs them into a ContactRequest for the presenter.
 * The ContactView callbacks show a success or failure dialog. The views are bound in onCreate
 * before the click listener can read them, and the map is set up asynchronously through
 * getMapAsync and onMapReady.
 */
package com.beltanor.tercihbotu.ui.settings.contact

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.example.beltanor_android_new.model.emailpool.ContactRequest
import com.example.beltanor_android_new.view.settings.contact.ContactPresenter
import com.example.beltanor_android_new.view.settings.contact.ContactView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.beltanor.tercihbotu.R
import com.beltanor.tercihbotu.Utils.showJustDismissAlertDialog

@Suppress("DEPRECATION")
class ContactActivity : AppCompatActivity(), OnMapReadyCallback, ContactView {

    /**
     * Built during construction, before onCreate runs, with this activity as its view.
     */
    private val presenter = ContactPresenter(this)

    /**
     * The same coordinate both centres the camera and places the marker, so the two always match.
     */
    private val OFFICE_LOCATION = LatLng(38.453, 27.2028)

    private val ZOOM_LEVEL = 15f

    private lateinit var sendButton: Button
    private lateinit var senderName: EditText
    private lateinit var senderSurname: EditText
    private lateinit var senderEmail: EditText
    private lateinit var senderPhone: EditText
    private lateinit var senderSchool: EditText
    private lateinit var senderSchoolRelation: EditText
    private lateinit var senderMessage: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)

        // Must run before the click listener fires, because the lateinit fields throw
        // UninitializedPropertyAccessException if read unassigned.
        initView()

        // The cast throws if the layout has no SupportMapFragment under R.id.map.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        sendButton.setOnClickListener {
            // If even one field is empty, only the alert appears and nothing reaches the
            // presenter.
            if(checkIsAnyEmpty()) {
                showJustDismissAlertDialog(
                    this,
                    getString(R.string.emptyFields),
                    getString(R.string.FsCannotBeEmpty),
                    getString(R.string.okButton)
                )
            } else {
                val name = senderName.text.toString()
                val surname = senderSurname.text.toString()
                val email = senderEmail.text.toString()
                val phone = senderPhone.text.toString()
                val school = senderSchool.text.toString()
                val schoolRelation = senderSchoolRelation.text.toString()
                val message = senderMessage.text.toString()

                // The arguments are positional, so their order must follow the ContactRequest
                // constructor's parameter order.
                val contactRequest = ContactRequest(name, surname, email, phone, school, schoolRelation, message)
                presenter.sendContactForm(contactRequest)
            }
        }
    }

    private fun initView() {
        senderName = findViewById(R.id.contact_name)
        senderSurname = findViewById(R.id.contact_surname)
        senderEmail = findViewById(R.id.contact_email)
        senderPhone = findViewById(R.id.contact_phone)
        senderSchool = findViewById(R.id.contact_school)
        senderSchoolRelation = findViewById(R.id.contact_school_relation)
        senderMessage = findViewById(R.id.contact_message)
        sendButton = findViewById(R.id.contact_button)
    }

    private fun checkIsAnyEmpty() : Boolean {
        // isEmpty only checks for zero length, so a field holding just a space passes.
        return senderName.text.isEmpty() || senderSurname.text.isEmpty() || senderEmail.text.isEmpty() || senderPhone.text.isEmpty() || senderSchool.text.isEmpty() || senderSchoolRelation.text.isEmpty() || senderMessage.text.isEmpty()
    }

    override fun onMapReady(googleMap: GoogleMap) {

        // Jumps straight to the view without animation; a zoom of 15 is close enough to show
        // streets.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(OFFICE_LOCATION, ZOOM_LEVEL))
        googleMap.addMarker(MarkerOptions().position(OFFICE_LOCATION))

    }

    /**
     * Success dialog; the form fields are left as typed.
     */
    override fun onContactSend() {
        showJustDismissAlertDialog(this,getString(R.string.success),getString(R.string.messageSentAlertPos), getString(R.string.okButton))
    }

    /**
     * Failure dialog; the input stays in place so the user can tap send again.
     */
    override fun onContactSendFailed() {
        showJustDismissAlertDialog(this,getString(R.string.fail),getString(R.string.messageSentAlertNeg), getString(R.string.okButton))
    }

}
