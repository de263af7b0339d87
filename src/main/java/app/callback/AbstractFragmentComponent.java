package app.callback;

import app.ui.bottomsheet.deliveryaddress.DeliveryAddressBottomSheetInjector;
import app.ui.dialog.cancelprescription.CancelPrescriptionDialogFragmentInjector;
import app.viewmodel.dialog.language.LanguageBottomSheetInjector;
import payment.sheet.PaymentBottomSheetInjector;
import addressedit.location.AddressFragmentInjector;
import app.camera.CameraFragmentInjector;
import app.deliveryaddress.DeliveryAddressInjector;
import app.deliverymethod.DeliveryMethodInjector;
import app.di.editprofile.EditProfileFragmentInjector;
import app.di.home.HomeFragmentInjector;
import app.di.imageconfirm.ImageConfirmFragmentInjector;
import app.hilt.main.MainFragmentInjector;
import app.hilt.offerinfo.OfferInfoFragmentInjector;
import app.hilt.orderdetails.OrderDetailsInfoFragmentInjector;
import app.order.history.OrderHistoryInjector;
import app.order.info.OrderInfoInjector;
import app.otplogin.di.OtpLoginInjector;
import app.paymentcards.di.PaymentCardsInjector;
import app.ui.paymentmethod.PaymentMethodFragmentInjector;
import app.ui.prescription.PrescriptionEmptyInfoInjector;
import app.ui.register.RegisterProfileGeneratedInjector;
import app.repeatorder.nav.RepeatOrderGeneratedInjector;
import app.viewmodel.fragment.searchaddress.SearchAddressGeneratedInjector;
import app.viewmodel.fragment.settings.SettingsGeneratedInjector;
import app.nav.order.SplashFragmentInjector;
import app.nav.trackorder.TrackOrderFragmentInjector;
import app.nav.upload.UploadPrescriptionFragmentInjector;
import app.nav.upload.image.UploadPrescriptionAsImageFragmentInjector;
import app.ui.prescription.text.UploadPrescriptionAsTextFragmentInjector;
import app.ui.verification.VerificationFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

// Groups every dialog and fragment injector under one component type.
public abstract class AbstractFragmentComponent implements CancelPrescriptionDialogFragmentInjector,
        DeliveryAddressBottomSheetInjector,
        LanguageBottomSheetInjector,
        PaymentBottomSheetInjector,
        AddressFragmentInjector,
        CameraFragmentInjector,
        DeliveryAddressInjector,
        DeliveryMethodInjector,
        EditProfileFragmentInjector,
        HomeFragmentInjector,
        ImageConfirmFragmentInjector,
        MainFragmentInjector,
        OfferInfoFragmentInjector,
        OrderDetailsInfoFragmentInjector,
        OrderHistoryInjector,
        OrderInfoInjector,
        OtpLoginInjector,
        PaymentCardsInjector,
        PaymentMethodFragmentInjector,
        PrescriptionEmptyInfoInjector,
        RegisterProfileGeneratedInjector,
        RepeatOrderGeneratedInjector,
        SearchAddressGeneratedInjector,
        SettingsGeneratedInjector,
        SplashFragmentInjector,
        TrackOrderFragmentInjector,
        UploadPrescriptionFragmentInjector,
        UploadPrescriptionAsImageFragmentInjector,
        UploadPrescriptionAsTextFragmentInjector,
        VerificationFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
