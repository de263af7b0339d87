/*
 * Turns an inflated layout root into its typed data-binding object for the 58 layouts of this
 * module. A static table maps each R.layout id to a dense index from 1 to 58. getDataBinder looks
 * up that index, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding class, throwing when the tag differs. getLayoutId goes the other
 * way, from a tag string back to a layout id, and convertBrIdToString names variable ids. Layout
 * ids outside the table give null or 0, and collectDependencies names one further mapper as a
 * dependency.
 */
package app.callback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import az.reseptron.patient.R;

import app.databinding.BottomSheetAddEditAddressBindingImpl;
import app.databinding.ItemAddressBindingImpl;
import app.databinding.ItemAddressBottomSheetListBindingImpl;
import app.databinding.AccountItemBindingImpl;
import app.databinding.FragmentEditProfileBindingImpl;
import app.databinding.FragmentAboutBindingImpl;
import app.databinding.FragmentAddEditAddressBindingImpl;
import app.databinding.BottomSheetListBindingImpl;
import app.databinding.FragmentCameraBindingImpl;
import app.databinding.FragmentCancelPrescriptionDialogBindingImpl;
import app.databinding.FragmentChooseDeliveryMethodBindingImpl;
import app.databinding.FragmentChooseImageBottomSheetBindingImpl;
import app.databinding.FragmentChooseLanguageBottomSheetBindingImpl;
import app.databinding.FragmentChoosePaymentMethodBindingImpl;
import app.databinding.FragmentDeliveryAddressBindingImpl;
import app.databinding.FragmentDeliveryAddressBottomSheetBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.FragmentImageConfirmBindingImpl;
import app.databinding.FragmentMainBindingImpl;
import app.databinding.OfferInfoBindingImpl;
import app.databinding.FragmentOrderDetailsInfoBindingImpl;
import app.databinding.FragmentOrderHistoryBindingImpl;
import app.databinding.FragmentOrderInfoBindingImpl;
import app.databinding.FragmentOtpLoginBindingImpl;
import app.databinding.FragmentOtpLoginTestBindingImpl;
import app.databinding.PaymentBottomSheetBindingImpl;
import app.databinding.FragmentPaymentCardsBindingImpl;
import app.databinding.FragmentPrescriptionEmptyInfoBindingImpl;
import app.databinding.FragmentRateOrderDialogBindingImpl;
import app.databinding.RegisterProfileFragmentBindingImpl;
import app.databinding.FragmentRepeatOrderBindingImpl;
import app.databinding.FragmentSearchAddressBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.FragmentTrackOrderBindingImpl;
import app.databinding.FragmentUploadPrescriptionAsImageBindingImpl;
import app.databinding.FragmentUploadPrescriptionAsTextBindingImpl;
import app.databinding.FragmentVerificationCodeBindingImpl;
import app.databinding.FragmentWebViewBindingImpl;
import app.databinding.ItemAddAddressBindingImpl;
import app.databinding.ItemAddCardBindingImpl;
import app.databinding.ItemSearchedAddressBindingImpl;
import app.databinding.ItemIconTitleBindingImpl;
import app.databinding.PaymentCardItemBindingImpl;
import app.databinding.ItemDeliveryMethodBindingImpl;
import app.databinding.PaymentMethodItemBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.ItemLoadingBindingImpl;
import app.databinding.ItemOrderHistoryBindingImpl;
import app.databinding.ItemPaymentCardsBottomSheetListBindingImpl;
import app.databinding.ItemPrescriptionBindingImpl;
import app.databinding.ItemPrescriptionImageBindingImpl;
import app.databinding.ItemPrescriptionImageInputBindingImpl;
import app.databinding.ItemPrescriptionOfferBindingImpl;
import app.databinding.ItemPrescriptionOrderBindingImpl;
import app.databinding.ItemPrescriptionTextBindingImpl;
import app.databinding.PrescriptionInputItemBindingImpl;
import app.databinding.ItemSettingsBindingImpl;
import app.databinding.BottomSheetTrackOrderBindingImpl;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every answer comes from the static table, the fixed tag strings and reflection on R.layout.
 * Adding a layout therefore means three things kept in step: a table entry, a case with the same
 * index in the right group switch, and a tag literal of the form layout/<name>_0.
 */
public class AppDataBinderMapper extends DataBinderMapper {

/**
 * Takes no arguments and sets nothing; all lookup data is static, so any two instances answer
 * alike.
 */
public AppDataBinderMapper() {}

/**
 * Returns a new one-element list on every call, so a caller that keeps or changes the list does
 * not affect later calls.
 */
@Override
public List<DataBinderMapper> collectDependencies()
{
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    
    // The base-adapters DataBinderMapperImpl is listed as the only dependency, and a fresh
    // instance of it is built on each call.
    result.add(new DataBinderMapperImpl());
    
    return result;
}



/**
 * Keys are R.layout resource ids and values are this mapper's own indices from 1 to 58.
 * SparseIntArray.get returns 0 for a missing key, which is why no index is 0: a lookup result of 0
 * always means the layout does not belong here. The initial capacity of 58 equals the number of
 * entries put below.
 */
public static final SparseIntArray layoutIds = new SparseIntArray(58);
/**
 * Runs once at class initialisation, before any method can read the table. Indices follow the
 * alphabetical order of the layout names and must match the case labels in getDataBinder; an index
 * with no matching case passes through the switches untouched and ends in a null result.
 */
static
{
    
    // Example: R.layout.bottom_sheet_add_edit_address maps to 1, and (1 - 1) / 50 = 0 sends it to
    // case 1 of the first group switch.
    layoutIds.put(R.layout.bottom_sheet_add_edit_address, 1);
    layoutIds.put(R.layout.bottom_sheet_track_order, 2);
    layoutIds.put(R.layout.fragment_about, 3);
    layoutIds.put(R.layout.fragment_add_edit_address, 4);
    layoutIds.put(R.layout.fragment_bottom_sheet_list, 5);
    layoutIds.put(R.layout.fragment_camera, 6);
    layoutIds.put(R.layout.fragment_cancel_prescription_dialog, 7);
    layoutIds.put(R.layout.fragment_choose_delivery_method, 8);
    layoutIds.put(R.layout.fragment_choose_image_bottom_sheet, 9);
    layoutIds.put(R.layout.fragment_choose_language_bottom_sheet, 10);
    layoutIds.put(R.layout.fragment_choose_payment_method, 11);
    layoutIds.put(R.layout.fragment_delivery_address, 12);
    layoutIds.put(R.layout.fragment_delivery_address_bottom_sheet, 13);
    layoutIds.put(R.layout.fragment_edit_profile, 14);
    layoutIds.put(R.layout.fragment_home, 15);
    layoutIds.put(R.layout.fragment_image_confirm, 16);
    layoutIds.put(R.layout.fragment_main, 17);
    layoutIds.put(R.layout.fragment_offer_info, 18);
    layoutIds.put(R.layout.fragment_order_details_info, 19);
    layoutIds.put(R.layout.fragment_order_history, 20);
    layoutIds.put(R.layout.fragment_order_info, 21);
    layoutIds.put(R.layout.fragment_otp_login, 22);
    layoutIds.put(R.layout.fragment_otp_login_test, 23);
    layoutIds.put(R.layout.fragment_payment_bottom_sheet, 24);
    layoutIds.put(R.layout.fragment_payment_cards, 25);
    layoutIds.put(R.layout.fragment_prescription_empty_info, 26);
    layoutIds.put(R.layout.fragment_rate_order_dialog, 27);
    layoutIds.put(R.layout.fragment_register_profile, 28);
    layoutIds.put(R.layout.fragment_repeat_order, 29);
    layoutIds.put(R.layout.fragment_search_address, 30);
    layoutIds.put(R.layout.fragment_settings, 31);
    layoutIds.put(R.layout.fragment_track_order, 32);
    layoutIds.put(R.layout.fragment_upload_prescription_as_image, 33);
    layoutIds.put(R.layout.fragment_upload_prescription_as_text, 34);
    layoutIds.put(R.layout.fragment_verification_code, 35);
    layoutIds.put(R.layout.fragment_web_view, 36);
    layoutIds.put(R.layout.item_account, 37);
    layoutIds.put(R.layout.item_add_address, 38);
    layoutIds.put(R.layout.item_add_card, 39);
    layoutIds.put(R.layout.item_address, 40);
    layoutIds.put(R.layout.item_address_bottom_sheet_list, 41);
    layoutIds.put(R.layout.item_address_search, 42);
    layoutIds.put(R.layout.item_bottom_sheet_list, 43);
    layoutIds.put(R.layout.item_card, 44);
    layoutIds.put(R.layout.item_choose_delivery_method, 45);
    layoutIds.put(R.layout.item_choose_payment_method, 46);
    layoutIds.put(R.layout.item_language, 47);
    layoutIds.put(R.layout.item_loading, 48);
    layoutIds.put(R.layout.item_order_history, 49);
    // Index 50 is the last of group 0, since (50 - 1) / 50 = 0.
    layoutIds.put(R.layout.item_payment_cards_bottom_sheet_list, 50);
    // Index 51 is the first of group 1, since (51 - 1) / 50 = 1, so its case sits in the second
    // switch.
    layoutIds.put(R.layout.item_prescription, 51);
    layoutIds.put(R.layout.item_prescription_image, 52);
    layoutIds.put(R.layout.item_prescription_image_input, 53);
    layoutIds.put(R.layout.item_prescription_offer, 54);
    layoutIds.put(R.layout.item_prescription_order, 55);
    layoutIds.put(R.layout.item_prescription_text, 56);
    layoutIds.put(R.layout.item_prescription_text_input, 57);
    // Index 58 is the highest and equals the capacity passed to the SparseIntArray constructor.
    layoutIds.put(R.layout.item_settings, 58);
}

/**
 * Works in four steps: translate the resource id to a local index, reject a view without a tag,
 * pick the group switch, then compare the tag with the one expected for that layout. A matching
 * tag yields a new binding built on this view with the given component. A wrong tag throws
 * IllegalArgumentException naming the layout and the received tag. A layout id not in the table
 * returns null without reading the view at all.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
{
    // A layout id absent from layoutIds gives 0 here, which skips everything below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0)
    {
        // The tag is read only for layouts found in the table; the cases below expect it to be a
        // string of the form layout/<name>_0.
        final Object tag = view.getTag();
        // A missing tag fails with RuntimeException before any case is tried, whatever layout was
        // asked for.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in groups of 50
        int group = (localizedLayoutId - 1) / 50;
        // Worked example: index 50 gives (50 - 1) / 50 = 0 and stays in this branch, while index
        // 51 gives 50 / 50 = 1 and goes to the else branch. Integer division truncates, so every
        // index from 1 to 50 lands in group 0.
        if(group == 0)
        {
            // Group 0 covers indices 1 to 50. Each case either returns or throws, so no case falls
            // through to the next.
            switch(localizedLayoutId)
            {
                case 1:
                {
                    // The literal is on the left of equals, so a tag of another type, such as an
                    // Integer, fails the comparison and reaches the throw instead of raising a
                    // cast error.
                    if("layout/bottom_sheet_add_edit_address_0".equals(tag)) {
                        return new BottomSheetAddEditAddressBindingImpl(bindingComponent, view);
                    }
                    // The message passed to StringUtils.concatObject names the expected layout and
                    // carries the tag actually received, which shows when a root came from a
                    // different layout.
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for bottom_sheet_add_edit_address is invalid. Received: ", tag));
                }
                case 2:
                {
                    if("layout/bottom_sheet_track_order_0".equals(tag)) {
                        // bottom_sheet_track_order sits at index 2 because the table sorts by
                        // layout name, not by binding class name.
                        return new BottomSheetTrackOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for bottom_sheet_track_order is invalid. Received: ", tag));
                }
                case 3:
                {
                    if("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_about is invalid. Received: ", tag));
                }
                case 4:
                {
                    if("layout/fragment_add_edit_address_0".equals(tag)) {
                        return new FragmentAddEditAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_add_edit_address is invalid. Received: ", tag));
                }
                case 5:
                {
                    if("layout/fragment_bottom_sheet_list_0".equals(tag)) {
                        // fragment_bottom_sheet_list is bound by BottomSheetListBindingImpl, a
                        // class name without the fragment prefix; the pairing lives only in this
                        // case.
                        return new BottomSheetListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_bottom_sheet_list is invalid. Received: ", tag));
                }
                case 6:
                {
                    if("layout/fragment_camera_0".equals(tag)) {
                        return new FragmentCameraBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_camera is invalid. Received: ", tag));
                }
                case 7:
                {
                    if("layout/fragment_cancel_prescription_dialog_0".equals(tag)) {
                        return new FragmentCancelPrescriptionDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_cancel_prescription_dialog is invalid. Received: ", tag));
                }
                case 8:
                {
                    if("layout/fragment_choose_delivery_method_0".equals(tag)) {
                        return new FragmentChooseDeliveryMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_choose_delivery_method is invalid. Received: ", tag));
                }
                case 9:
                {
                    if("layout/fragment_choose_image_bottom_sheet_0".equals(tag)) {
                        return new FragmentChooseImageBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_choose_image_bottom_sheet is invalid. Received: ", tag));
                }
                case 10:
                {
                    if("layout/fragment_choose_language_bottom_sheet_0".equals(tag)) {
                        return new FragmentChooseLanguageBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_choose_language_bottom_sheet is invalid. Received: ", tag));
                }
                case 11:
                {
                    if("layout/fragment_choose_payment_method_0".equals(tag)) {
                        return new FragmentChoosePaymentMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_choose_payment_method is invalid. Received: ", tag));
                }
                case 12:
                {
                    if("layout/fragment_delivery_address_0".equals(tag)) {
                        return new FragmentDeliveryAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_delivery_address is invalid. Received: ", tag));
                }
                case 13:
                {
                    // Tags are compared as whole strings, so layout/fragment_delivery_address_0
                    // from index 12 cannot match here even though the two names share a prefix.
                    if("layout/fragment_delivery_address_bottom_sheet_0".equals(tag)) {
                        return new FragmentDeliveryAddressBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_delivery_address_bottom_sheet is invalid. Received: ", tag));
                }
                // This layout is bound by FragmentEditProfileBindingImpl. Keep the tag string, index and
                // class in step when renaming any of them.
                case 14:
                {
                    if("layout/fragment_edit_profile_0".equals(tag)) {
                        return new FragmentEditProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_edit_profile is invalid. Received: ", tag));
                }
                case 15:
                {
                    if("layout/fragment_home_0".equals(tag)) {
                        // fragment_home is bound by HomeFragmentBindingImpl, with the words of the
                        // layout name reordered.
                        return new HomeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home is invalid. Received: ", tag));
                }
                case 16:
                {
                    if("layout/fragment_image_confirm_0".equals(tag)) {
                        return new FragmentImageConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_image_confirm is invalid. Received: ", tag));
                }
                case 17:
                {
                    if("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_main is invalid. Received: ", tag));
                }
                case 18:
                {
                    if("layout/fragment_offer_info_0".equals(tag)) {
                        // fragment_offer_info is bound by OfferInfoBindingImpl, without the
                        // fragment prefix.
                        return new OfferInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_offer_info is invalid. Received: ", tag));
                }
                case 19:
                {
                    if("layout/fragment_order_details_info_0".equals(tag)) {
                        return new FragmentOrderDetailsInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_order_details_info is invalid. Received: ", tag));
                }
                case 20:
                {
                    if("layout/fragment_order_history_0".equals(tag)) {
                        return new FragmentOrderHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_order_history is invalid. Received: ", tag));
                }
                case 21:
                {
                    if("layout/fragment_order_info_0".equals(tag)) {
                        return new FragmentOrderInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_order_info is invalid. Received: ", tag));
                }
                case 22:
                {
                    if("layout/fragment_otp_login_0".equals(tag)) {
                        return new FragmentOtpLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_otp_login is invalid. Received: ", tag));
                }
                case 23:
                {
                    if("layout/fragment_otp_login_test_0".equals(tag)) {
                        // fragment_otp_login_test has its own index and class, separate from
                        // fragment_otp_login at index 22.
                        return new FragmentOtpLoginTestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_otp_login_test is invalid. Received: ", tag));
                }
                case 24:
                {
                    if("layout/fragment_payment_bottom_sheet_0".equals(tag)) {
                        // fragment_payment_bottom_sheet is bound by PaymentBottomSheetBindingImpl,
                        // without the fragment prefix.
                        return new PaymentBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_payment_bottom_sheet is invalid. Received: ", tag));
                }
                case 25:
                {
                    if("layout/fragment_payment_cards_0".equals(tag)) {
                        return new FragmentPaymentCardsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_payment_cards is invalid. Received: ", tag));
                }
                case 26:
                {
                    if("layout/fragment_prescription_empty_info_0".equals(tag)) {
                        return new FragmentPrescriptionEmptyInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_prescription_empty_info is invalid. Received: ", tag));
                }
                case 27:
                {
                    if("layout/fragment_rate_order_dialog_0".equals(tag)) {
                        return new FragmentRateOrderDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_rate_order_dialog is invalid. Received: ", tag));
                }
                case 28:
                {
                    if("layout/fragment_register_profile_0".equals(tag)) {
                        // fragment_register_profile is bound by
                        // RegisterProfileFragmentBindingImpl, with the words reordered.
                        return new RegisterProfileFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_register_profile is invalid. Received: ", tag));
                }
                case 29:
                {
                    if("layout/fragment_repeat_order_0".equals(tag)) {
                        return new FragmentRepeatOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_repeat_order is invalid. Received: ", tag));
                }
                case 30:
                {
                    if("layout/fragment_search_address_0".equals(tag)) {
                        return new FragmentSearchAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_search_address is invalid. Received: ", tag));
                }
                case 31:
                {
                    if("layout/fragment_settings_0".equals(tag)) {
                        // fragment_settings is bound by SettingsBindingImpl, without the fragment
                        // prefix.
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_settings is invalid. Received: ", tag));
                }
                case 32:
                {
                    if("layout/fragment_track_order_0".equals(tag)) {
                        return new FragmentTrackOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_track_order is invalid. Received: ", tag));
                }
                case 33:
                {
                    if("layout/fragment_upload_prescription_as_image_0".equals(tag)) {
                        return new FragmentUploadPrescriptionAsImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_upload_prescription_as_image is invalid. Received: ", tag));
                }
                case 34:
                {
                    if("layout/fragment_upload_prescription_as_text_0".equals(tag)) {
                        return new FragmentUploadPrescriptionAsTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_upload_prescription_as_text is invalid. Received: ", tag));
                }
                case 35:
                {
                    if("layout/fragment_verification_code_0".equals(tag)) {
                        return new FragmentVerificationCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_verification_code is invalid. Received: ", tag));
                }
                case 36:
                {
                    if("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_web_view is invalid. Received: ", tag));
                }
                case 37:
                {
                    if("layout/item_account_0".equals(tag)) {
                        // item_account is bound by AccountItemBindingImpl, with the words
                        // reordered.
                        return new AccountItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_account is invalid. Received: ", tag));
                }
                case 38:
                {
                    if("layout/item_add_address_0".equals(tag)) {
                        return new ItemAddAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_add_address is invalid. Received: ", tag));
                }
                case 39:
                {
                    if("layout/item_add_card_0".equals(tag)) {
                        // Indices 40 and 41 use ItemAddressBindingImpl and ItemAddressBottomSheetListBindingImpl
                        // respectively, for different layouts. Swapping them would build the wrong
                        // class for the view.
                        return new ItemAddCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_add_card is invalid. Received: ", tag));
                }
                case 40:
                {
                    if("layout/item_address_0".equals(tag)) {
                        return new ItemAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_address is invalid. Received: ", tag));
                }
                case 41:
                {
                    if("layout/item_address_bottom_sheet_list_0".equals(tag)) {
                        return new ItemAddressBottomSheetListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_address_bottom_sheet_list is invalid. Received: ", tag));
                }
                case 42:
                {
                    if("layout/item_address_search_0".equals(tag)) {
                        // item_address_search is bound by ItemSearchedAddressBindingImpl, whose
                        // name differs from the layout name.
                        return new ItemSearchedAddressBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_address_search is invalid. Received: ", tag));
                }
                case 43:
                {
                    if("layout/item_bottom_sheet_list_0".equals(tag)) {
                        // item_bottom_sheet_list is bound by ItemIconTitleBindingImpl, whose name
                        // does not follow the layout name.
                        return new ItemIconTitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_bottom_sheet_list is invalid. Received: ", tag));
                }
                case 44:
                {
                    if("layout/item_card_0".equals(tag)) {
                        // item_card is bound by PaymentCardItemBindingImpl.
                        return new PaymentCardItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_card is invalid. Received: ", tag));
                }
                case 45:
                {
                    if("layout/item_choose_delivery_method_0".equals(tag)) {
                        // item_choose_delivery_method is bound by ItemDeliveryMethodBindingImpl,
                        // without the choose part.
                        return new ItemDeliveryMethodBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_delivery_method is invalid. Received: ", tag));
                }
                case 46:
                {
                    if("layout/item_choose_payment_method_0".equals(tag)) {
                        // item_choose_payment_method is bound by PaymentMethodItemBindingImpl,
                        // with the words reordered.
                        return new PaymentMethodItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_payment_method is invalid. Received: ", tag));
                }
                case 47:
                {
                    if("layout/item_language_0".equals(tag)) {
                        // item_language is bound by LanguageItemBindingImpl, with the words
                        // reordered.
                        return new LanguageItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_language is invalid. Received: ", tag));
                }
                case 48:
                {
                    if("layout/item_loading_0".equals(tag)) {
                        // The loading row layout is bound by ItemLoadingBindingImpl.
                        return new ItemLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_loading is invalid. Received: ", tag));
                }
                case 49:
                {
                    if("layout/item_order_history_0".equals(tag)) {
                        // The order history row is bound by ItemOrderHistoryBindingImpl.
                        return new ItemOrderHistoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_order_history is invalid. Received: ", tag));
                }
                // Index 50 is the last case of group 0. Because (50 - 1) / 50 = 0, it must stay in
                // this switch and not move to the one below.
                case 50:
                {
                    if("layout/item_payment_cards_bottom_sheet_list_0".equals(tag)) {
                        return new ItemPaymentCardsBottomSheetListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_payment_cards_bottom_sheet_list is invalid. Received: ", tag));
                }
            }
        }
        else
        if(group == 1)
        {
            // Group 1 holds indices 51 to 58. An index with no case here returns null, and so does
            // an index of 101 or more, which matches neither group branch.
            switch(localizedLayoutId)
            {
                // Index 51 opens this group because (51 - 1) / 50 = 1.
                case 51:
                {
                    if("layout/item_prescription_0".equals(tag)) {
                        return new ItemPrescriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription is invalid. Received: ", tag));
                }
                case 52:
                {
                    if("layout/item_prescription_image_0".equals(tag)) {
                        // Indices 52 and 53 map to ItemPrescriptionImageBindingImpl and
                        // ItemPrescriptionImageInputBindingImpl.
                        return new ItemPrescriptionImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_image is invalid. Received: ", tag));
                }
                case 53:
                {
                    if("layout/item_prescription_image_input_0".equals(tag)) {
                        // This tag differs from index 52's only by the _input part, and the
                        // whole-string comparison keeps the two layouts apart.
                        return new ItemPrescriptionImageInputBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_image_input is invalid. Received: ", tag));
                }
                case 54:
                {
                    if("layout/item_prescription_offer_0".equals(tag)) {
                        return new ItemPrescriptionOfferBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_offer is invalid. Received: ", tag));
                }
                case 55:
                {
                    if("layout/item_prescription_order_0".equals(tag)) {
                        return new ItemPrescriptionOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_order is invalid. Received: ", tag));
                }
                case 56:
                {
                    if("layout/item_prescription_text_0".equals(tag)) {
                        return new ItemPrescriptionTextBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_text is invalid. Received: ", tag));
                }
                case 57:
                {
                    if("layout/item_prescription_text_input_0".equals(tag)) {
                        // item_prescription_text_input is bound by
                        // PrescriptionInputItemBindingImpl, whose name does not follow the layout
                        // name.
                        return new PrescriptionInputItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_prescription_text_input is invalid. Received: ", tag));
                }
                case 58:
                {
                    if("layout/item_settings_0".equals(tag)) {
                        // item_settings, index 58, is the last entry of the table and of this
                        // switch.
                        return new ItemSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_settings is invalid. Received: ", tag));
                }
            }
        }
    }
    // Reached when the layout id is not in the table, or when its index has no case in the chosen
    // group. Either way, the null result means this mapper built no binding.
    return null;
}

/**
 * A null or empty array gives null before the table is read. For a layout in the table, the method
 * reads the tag of views[0] and throws RuntimeException when that tag is null; otherwise it
 * returns null, so this form builds no binding for any layout here.
 */
@Override
public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
{
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same lookup as the single-view form, where 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0)
    {
        // Only the first view of the array is checked, and later elements are never read.
        final Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
}

/**
 * The layout id for a root tag of the form "layout/<name>_0", or 0 when the tag names no layout of
 * this module.
 */
@Override
public int getLayoutId(String tag)
{
    // A null tag, or one missing either the layout/ prefix or the _0 suffix, returns 0 before any
    // reflection. The shortest accepted tag is layout/_0 at 9 characters, so the substring below
    // never gets an end before its start.
    if(tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
        return 0;
    }
    try {
        // Cuts 7 characters for the layout/ prefix and 2 for the _0 suffix, then reads the static
        // int field of that name from R.layout. Example: layout/item_card_0 has length 18, and
        // substring(7, 16) gives item_card. Passing null to getInt is valid because the field is
        // static.
        int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        // A field that exists in R.layout but has no entry in the table gives 0, so the result is
        // limited to the 58 layouts this mapper can bind.
        return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
        // A name with no matching field, including the empty name cut from layout/_0, raises
        // NoSuchFieldException and ends here with 0.
        return 0;
    }
}

/**
 * The name of a variable id, in the order of az.reseptron.patient.BR.
 */
@Override
public String convertBrIdToString(int localId)
{
    // The array position is the id: 0 gives _all, 1 fabOpen, 2 item and 3 viewModel. The array is
    // rebuilt on each call.
    String[] names = {"_all", "fabOpen", "item", "viewModel"};
    // Any negative id, or 4 and above, gives null instead of an ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < names.length ? names[localId] : null;
}
}
