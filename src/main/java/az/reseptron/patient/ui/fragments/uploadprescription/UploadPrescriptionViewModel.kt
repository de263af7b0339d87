/*
 * Holds the inputs of a prescription being composed, either text entries or images, and turns them
 * into a PrescriptionPOJO on submit. The prescriptionType field chooses which list
 * buildPrescription reads, and entries reporting isEmpty are dropped. submit either shows an error
 * when nothing remains or emits the built prescription once as an Event on result.
 * updateSubmitState keeps the screen state in step with the list sizes: it adds a blank text input
 * when the text list is empty and marks the image count valid only for one to three images.
 */
package az.reseptron.patient.ui.fragments.uploadprescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PrescriptionType
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.ui.state.ErrorState
import app.ui.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UploadPrescriptionViewModel @Inject constructor() :
    BaseViewModel() {

    val textInputs: MutableLiveData<List<PrescriptionInputItem.Text>> = MutableLiveData(emptyList())
    val textInputsLive: LiveData<List<PrescriptionInputItem.Text>>
        get() = textInputs

    val imageInputs: MutableLiveData<List<PrescriptionInputItem.Image>> =
        MutableLiveData(emptyList())
    val imageInputsLive: LiveData<List<PrescriptionInputItem.Image>>
        get() = imageInputs

    /**
     * Only the IMAGE branch of buildPrescription passes note and additionalInfo on; text
     * prescriptions send null for both.
     */
    val additionalInfo: MutableLiveData<String> = MutableLiveData()
    var note: String? = null

    val isValidImageCount: MutableLiveData<Boolean> = MutableLiveData(false)
    val isValidImageCountLive: LiveData<Boolean>
        get() = isValidImageCount

    val imageSourceChosen: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val imageSourceChosenLive: LiveData<Event<Boolean>>
        get() = imageSourceChosen

    val result: MutableLiveData<Event<PrescriptionPOJO>> = MutableLiveData()
    val resultLive: LiveData<Event<PrescriptionPOJO>>
        get() = result

    var prescriptionType: PrescriptionType = PrescriptionType.TEXT

    fun addTextInput() {
        // Ids are one-based and follow the list size, so two existing inputs give id 3. If the
        // list value is null, nothing is added and the value stays null.
        val nextId = (textInputs.value?.size ?: 0) + 1

        // A copy is edited and reassigned so observers receive a new list instance and are
        // notified.
        val currentInputs = textInputs.value?.toMutableList()
        currentInputs?.add(PrescriptionInputItem.Text().apply {
            this.textId = nextId
        })
        textInputs.value = currentInputs
    }

    fun buildPrescription(): PrescriptionPOJO {
        return when (prescriptionType) {
            PrescriptionType.TEXT -> {
                val textInputs = textInputs.value.orEmpty()
                    .filter { !it.isEmpty }
                PrescriptionPOJO(textInputs, DeliveryType.Pickup(), null, prescriptionType, null)
            }

            PrescriptionType.IMAGE -> {
                val imageInputs = imageInputs.value.orEmpty()
                    .filter { !it.isEmpty }
                PrescriptionPOJO(imageInputs, DeliveryType.Pickup(), note, prescriptionType, additionalInfo.value)
            }
        }
    }

    fun submit() {
        // The check uses the filtered inputs, so a list holding only empty entries is rejected
        // like an empty one.
        if (buildPrescription().inputs.isNullOrEmpty()) {
            showError(ErrorState.ResourceId(R.string.error_msg_empty_prescription), false)
        } else {
            this.result.value = Event(buildPrescription())
        }
    }

    fun updateSubmitState() {
        when (prescriptionType) {
            PrescriptionType.TEXT -> {
                val size = textInputs.value?.size ?: 0
                if (size == 0) {
                    // Keeps at least one text field on screen even after every input has been
                    // removed.
                    addTextInput()
                }
                mutableState.value = UiState.Empty
            }

            PrescriptionType.IMAGE -> {
                val size = imageInputs.value?.size ?: 0
                // Example: two images give Empty and a valid count; zero gives Idle and an invalid
                // count; four give Empty but an invalid count.
                mutableState.value = if (size == 0) UiState.Idle else UiState.Empty
                isValidImageCount.value = size in 1..3
            }
        }
    }

}
