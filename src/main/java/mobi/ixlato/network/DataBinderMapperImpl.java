/*
 * Resolves Android layout resource ids and root-view tags into concrete data binding objects for
 * 83 layouts, and maps numeric binding property ids to their names. A static SparseIntArray turns
 * an R.layout id into a dense internal id from 1 to 83. getDataBinder then requires a tag on the
 * root view, picks one of two switch methods by (id - 1) / 50, and builds that layout's binding
 * class only if the tag string matches exactly. getLayoutId and convertBrIdToString go the other
 * way, through two nested tables that are built on first use: one maps tag strings to layout ids,
 * the other maps property ids to names. All state is static, filled once during class
 * initialization, and only read afterwards.
 */
package mobi.ixlato.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixlato.network.databinding.ActivityBarcodeBindingImpl;
import mobi.ixlato.network.databinding.ActivityCreateNewPasswordBindingImpl;
import mobi.ixlato.network.databinding.ActivityFilterBindingImpl;
import mobi.ixlato.network.databinding.ActivityFlCheckoutMainBindingImpl;
import mobi.ixlato.network.databinding.ActivityGeneralWebViewBindingImpl;
import mobi.ixlato.network.databinding.ActivityGiftCartBindingImpl;
import mobi.ixlato.network.databinding.ActivityHopiBindingImpl;
import mobi.ixlato.network.databinding.ActivityHopiCodeBindingImpl;
import mobi.ixlato.network.databinding.ActivityLoginRegisterBindingImpl;
import mobi.ixlato.network.databinding.ActivityManualSearchBindingImpl;
import mobi.ixlato.network.databinding.ActivityMyAddressesBindingImpl;
import mobi.ixlato.network.databinding.ActivityNetPointsBindingImpl;
import mobi.ixlato.network.databinding.ActivityOrderDetailBindingImpl;
import mobi.ixlato.network.databinding.ActivityOrderDetailV2BindingImpl;
import mobi.ixlato.network.databinding.ActivityOrderListBindingImpl;
import mobi.ixlato.network.databinding.ActivitySizeChartBindingImpl;
import mobi.ixlato.network.databinding.ActivitySplashBindingImpl;
import mobi.ixlato.network.databinding.ActivityStoresBindingImpl;
import mobi.ixlato.network.databinding.ActivityUserInformation2BindingImpl;
import mobi.ixlato.network.databinding.ActivityWebViewBindingImpl;
import mobi.ixlato.network.databinding.ActivityWebviewMasterpass3dBindingImpl;
import mobi.ixlato.network.databinding.BottomSheetAddressSelectionBindingImpl;
import mobi.ixlato.network.databinding.BottomSheetCheckoutActionBindingImpl;
import mobi.ixlato.network.databinding.BottomSheetIconableMessageWithNavigateBindingImpl;
import mobi.ixlato.network.databinding.BottomSheetMonthYearSelectionBindingImpl;
import mobi.ixlato.network.databinding.DialogCvvInformationBindingImpl;
import mobi.ixlato.network.databinding.DialogGenericBindingImpl;
import mobi.ixlato.network.databinding.EditAddressActivityBindingImpl;
import mobi.ixlato.network.databinding.FaceliftFilterDetailFragmentBindingImpl;
import mobi.ixlato.network.databinding.FaceliftFilterListFragmentBindingImpl;
import mobi.ixlato.network.databinding.FaceliftFilterPriceFragmentBindingImpl;
import mobi.ixlato.network.databinding.FaceliftItemDeliveryAddressBindingImpl;
import mobi.ixlato.network.databinding.FaceliftToolbarbaseBindingImpl;
import mobi.ixlato.network.databinding.FragmentCreateNewPasswordBindingImpl;
import mobi.ixlato.network.databinding.FragmentDeliveryBindingImpl;
import mobi.ixlato.network.databinding.FragmentDeliveryToAddressBindingImpl;
import mobi.ixlato.network.databinding.FragmentDeliveryToStoreBindingImpl;
import mobi.ixlato.network.databinding.FragmentFlAddAddressBindingImpl;
import mobi.ixlato.network.databinding.FragmentFlPaymentSelectionBindingImpl;
import mobi.ixlato.network.databinding.FragmentForgotPassword2BindingImpl;
import mobi.ixlato.network.databinding.FragmentForgotPasswordSuccess2BindingImpl;
import mobi.ixlato.network.databinding.FragmentGiftCartAreaBindingImpl;
import mobi.ixlato.network.databinding.FragmentGiftCartUsageBindingImpl;
import mobi.ixlato.network.databinding.FragmentLogin2BindingImpl;
import mobi.ixlato.network.databinding.FragmentMyAddresses2BindingImpl;
import mobi.ixlato.network.databinding.FragmentNewPasswordCompletedBindingImpl;
import mobi.ixlato.network.databinding.FragmentPaymentCardBindingImpl;
import mobi.ixlato.network.databinding.FragmentPaymentGarantiBindingImpl;
import mobi.ixlato.network.databinding.FragmentPaymentHopiAndGiftCardBindingImpl;
import mobi.ixlato.network.databinding.FragmentRegister2BindingImpl;
import mobi.ixlato.network.databinding.FragmentScanBindingImpl;
import mobi.ixlato.network.databinding.FragmentUserInformation2BindingImpl;
import mobi.ixlato.network.databinding.ItemAddresBindingImpl;
import mobi.ixlato.network.databinding.ItemBodySizeBindingImpl;
import mobi.ixlato.network.databinding.ItemDeliveryPickupLocationBindingImpl;
import mobi.ixlato.network.databinding.ItemInvoiceAddressSelectionBindingImpl;
import mobi.ixlato.network.databinding.ItemMonthYearBindingImpl;
import mobi.ixlato.network.databinding.ItemSavedMasterpassCardBindingImpl;
import mobi.ixlato.network.databinding.ItemStoreCellBindingImpl;
import mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBindingImpl;
import mobi.ixlato.network.databinding.LayoutGarantiAdditionalInstallmentBindingImpl;
import mobi.ixlato.network.databinding.LayoutGarantiInformationBindingImpl;
import mobi.ixlato.network.databinding.LayoutGarantiStepBindingImpl;
import mobi.ixlato.network.databinding.LayoutGuestManualCardInputBindingImpl;
import mobi.ixlato.network.databinding.LayoutMasterpassCardInputBindingImpl;
import mobi.ixlato.network.databinding.LayoutMasterpassRegisteredCardBindingImpl;
import mobi.ixlato.network.databinding.LayoutMasterpassSaveCardBindingImpl;
import mobi.ixlato.network.databinding.LayoutPhoneViewBindingImpl;
import mobi.ixlato.network.databinding.LayoutPhoneViewEnabledBindingImpl;
import mobi.ixlato.network.databinding.LayoutPhoneViewSecondaryBindingImpl;
import mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBindingImpl;
import mobi.ixlato.network.databinding.MasterpassDialogPinBindingImpl;
import mobi.ixlato.network.databinding.OrderDiscountsItemLayoutBindingImpl;
import mobi.ixlato.network.databinding.OrderGroupedItemLayoutBindingImpl;
import mobi.ixlato.network.databinding.OrderItemCellBindingImpl;
import mobi.ixlato.network.databinding.OrderSectionItemLayoutBindingImpl;
import mobi.ixlato.network.databinding.OrderSectionLayoutBindingImpl;
import mobi.ixlato.network.databinding.OrderSummaryItemLayoutBindingImpl;
import mobi.ixlato.network.databinding.PriceInfoLayoutBindingImpl;
import mobi.ixlato.network.databinding.ProductFilterPriceItemBindingImpl;
import mobi.ixlato.network.databinding.RegisteredAccountWarningBindingImpl;
import mobi.ixlato.network.databinding.StickyTotalPriceLayoutBindingImpl;
import mobi.ixlato.network.databinding.ToolbarbaseBindingImpl;

/**
 * Two numbering schemes meet here. R.layout ids come from the resource build, while the private
 * LAYOUT_ constants below are dense and set in this class. Adding a layout touches an import, a
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the right bucket and an
 * InnerLayoutIdLookup entry. Leaving out the lookup entry or the switch case makes getDataBinder
 * return null for that layout. Leaving out the tag entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as "not a layout of this class" and returns null. The constants are
   * numbered in alphabetical order of the layout names, which is also the order of the lookup
   * entries and of the switch cases below.
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 1;

  /**
   * Values must stay unique: two constants with the same value would become duplicate case labels
   * in a switch method, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYCREATENEWPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYFILTER = 3;

  private static final int LAYOUT_ACTIVITYFLCHECKOUTMAIN = 4;

  private static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 5;

  private static final int LAYOUT_ACTIVITYGIFTCART = 6;

  private static final int LAYOUT_ACTIVITYHOPI = 7;

  private static final int LAYOUT_ACTIVITYHOPICODE = 8;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 9;

  private static final int LAYOUT_ACTIVITYMANUALSEARCH = 10;

  private static final int LAYOUT_ACTIVITYMYADDRESSES = 11;

  private static final int LAYOUT_ACTIVITYNETPOINTS = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 13;

  /**
   * This id is distinct from LAYOUT_ACTIVITYORDERDETAIL. The two layouts have separate binding
   * classes and separate tag strings, so neither tag is accepted for the other layout.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAILV2 = 14;

  private static final int LAYOUT_ACTIVITYORDERLIST = 15;

  private static final int LAYOUT_ACTIVITYSIZECHART = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSTORES = 18;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION2 = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEWMASTERPASS3D = 21;

  /**
   * Bottom sheet, dialog, activity, fragment and item layouts all share one id space. The prefix
   * in a layout's name has no effect on routing; only the number decides which switch method
   * handles it.
   */
  private static final int LAYOUT_BOTTOMSHEETADDRESSSELECTION = 22;

  private static final int LAYOUT_BOTTOMSHEETCHECKOUTACTION = 23;

  private static final int LAYOUT_BOTTOMSHEETICONABLEMESSAGEWITHNAVIGATE = 24;

  private static final int LAYOUT_BOTTOMSHEETMONTHYEARSELECTION = 25;

  private static final int LAYOUT_DIALOGCVVINFORMATION = 26;

  private static final int LAYOUT_DIALOGGENERIC = 27;

  private static final int LAYOUT_EDITADDRESSACTIVITY = 28;

  private static final int LAYOUT_FACELIFTFILTERDETAILFRAGMENT = 29;

  private static final int LAYOUT_FACELIFTFILTERLISTFRAGMENT = 30;

  private static final int LAYOUT_FACELIFTFILTERPRICEFRAGMENT = 31;

  private static final int LAYOUT_FACELIFTITEMDELIVERYADDRESS = 32;

  /**
   * This id is separate from LAYOUT_TOOLBARBASE. The two toolbar layouts are handled in different
   * switch methods and each accepts only its own tag.
   */
  private static final int LAYOUT_FACELIFTTOOLBARBASE = 33;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 34;

  private static final int LAYOUT_FRAGMENTDELIVERY = 35;

  private static final int LAYOUT_FRAGMENTDELIVERYTOADDRESS = 36;

  private static final int LAYOUT_FRAGMENTDELIVERYTOSTORE = 37;

  private static final int LAYOUT_FRAGMENTFLADDADDRESS = 38;

  private static final int LAYOUT_FRAGMENTFLPAYMENTSELECTION = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD2 = 40;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS2 = 41;

  private static final int LAYOUT_FRAGMENTGIFTCARTAREA = 42;

  private static final int LAYOUT_FRAGMENTGIFTCARTUSAGE = 43;

  private static final int LAYOUT_FRAGMENTLOGIN2 = 44;

  private static final int LAYOUT_FRAGMENTMYADDRESSES2 = 45;

  private static final int LAYOUT_FRAGMENTNEWPASSWORDCOMPLETED = 46;

  private static final int LAYOUT_FRAGMENTPAYMENTCARD = 47;

  private static final int LAYOUT_FRAGMENTPAYMENTGARANTI = 48;

  private static final int LAYOUT_FRAGMENTPAYMENTHOPIANDGIFTCARD = 49;

  /**
   * This is the last id that routes to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. If
   * the numbering shifts so that a layout crosses this boundary, its case must move to the other
   * switch method too.
   */
  private static final int LAYOUT_FRAGMENTREGISTER2 = 50;

  /**
   * This is the first id of the second bucket, since (51 - 1) / 50 = 1, so its case is in
   * internalGetViewDataBinding1. Removing or inserting a layout before this point and renumbering
   * moves the boundary, and case placement must follow the new numbers.
   */
  private static final int LAYOUT_FRAGMENTSCAN = 51;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION2 = 52;

  /**
   * The resource name item_addres appears as spelled in the lookup key, the tag literal, the error
   * message and the binding class name. All of them must agree for this layout to bind.
   */
  private static final int LAYOUT_ITEMADDRES = 53;

  private static final int LAYOUT_ITEMBODYSIZE = 54;

  private static final int LAYOUT_ITEMDELIVERYPICKUPLOCATION = 55;

  private static final int LAYOUT_ITEMINVOICEADDRESSSELECTION = 56;

  private static final int LAYOUT_ITEMMONTHYEAR = 57;

  private static final int LAYOUT_ITEMSAVEDMASTERPASSCARD = 58;

  private static final int LAYOUT_ITEMSTORECELL = 59;

  private static final int LAYOUT_LAYOUTCONFIRMATIONANDPREINFOTEXT = 60;

  private static final int LAYOUT_LAYOUTGARANTIADDITIONALINSTALLMENT = 61;

  private static final int LAYOUT_LAYOUTGARANTIINFORMATION = 62;

  private static final int LAYOUT_LAYOUTGARANTISTEP = 63;

  private static final int LAYOUT_LAYOUTGUESTMANUALCARDINPUT = 64;

  private static final int LAYOUT_LAYOUTMASTERPASSCARDINPUT = 65;

  private static final int LAYOUT_LAYOUTMASTERPASSREGISTEREDCARD = 66;

  private static final int LAYOUT_LAYOUTMASTERPASSSAVECARD = 67;

  private static final int LAYOUT_LAYOUTPHONEVIEW = 68;

  private static final int LAYOUT_LAYOUTPHONEVIEWENABLED = 69;

  private static final int LAYOUT_LAYOUTPHONEVIEWSECONDARY = 70;

  private static final int LAYOUT_LAYOUTPREINFOANDCANCELLATION = 71;

  private static final int LAYOUT_MASTERPASSDIALOGPIN = 72;

  private static final int LAYOUT_ORDERDISCOUNTSITEMLAYOUT = 73;

  private static final int LAYOUT_ORDERGROUPEDITEMLAYOUT = 74;

  private static final int LAYOUT_ORDERITEMCELL = 75;

  private static final int LAYOUT_ORDERSECTIONITEMLAYOUT = 76;

  private static final int LAYOUT_ORDERSECTIONLAYOUT = 77;

  private static final int LAYOUT_ORDERSUMMARYITEMLAYOUT = 78;

  private static final int LAYOUT_PRICEINFOLAYOUT = 79;

  private static final int LAYOUT_PRODUCTFILTERPRICEITEM = 80;

  private static final int LAYOUT_REGISTEREDACCOUNTWARNING = 81;

  /**
   * This is the second-highest id. Together with LAYOUT_TOOLBARBASE it shows that ids 82 and 83
   * are the only ones left below the 84-to-100 range, which internalGetViewDataBinding1 would also
   * receive.
   */
  private static final int LAYOUT_STICKYTOTALPRICELAYOUT = 82;

  /**
   * This is the highest id. It equals the number of layouts and the capacity given to both lookup
   * tables. Routing covers ids up to 100, since (100 - 1) / 50 = 1. An id of 101 would give bucket
   * 2, which has no case, so getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_TOOLBARBASE = 83;

  /**
   * Maps an R.layout id to the dense internal id above. It is sized 83, exactly the number of
   * entries put into it, so the static block fills it without regrowing. A layout id that is not a
   * key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // The entries are keyed by R.layout values, so their order here does not affect lookups,
    // because SparseIntArray keeps its keys sorted and finds them by binary search. Each value
    // must be the constant whose switch case builds that layout's binding; pairing a layout with
    // another layout's constant sends it to a case whose tag check always fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_password, LAYOUT_ACTIVITYCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fl_checkout_main, LAYOUT_ACTIVITYFLCHECKOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_web_view, LAYOUT_ACTIVITYGENERALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_cart, LAYOUT_ACTIVITYGIFTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hopi, LAYOUT_ACTIVITYHOPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hopi_code, LAYOUT_ACTIVITYHOPICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_search, LAYOUT_ACTIVITYMANUALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_addresses, LAYOUT_ACTIVITYMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_points, LAYOUT_ACTIVITYNETPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_v2, LAYOUT_ACTIVITYORDERDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_size_chart, LAYOUT_ACTIVITYSIZECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stores, LAYOUT_ACTIVITYSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_information2, LAYOUT_ACTIVITYUSERINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_masterpass_3d, LAYOUT_ACTIVITYWEBVIEWMASTERPASS3D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_address_selection, LAYOUT_BOTTOMSHEETADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_checkout_action, LAYOUT_BOTTOMSHEETCHECKOUTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_iconable_message_with_navigate, LAYOUT_BOTTOMSHEETICONABLEMESSAGEWITHNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_month_year_selection, LAYOUT_BOTTOMSHEETMONTHYEARSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cvv_information, LAYOUT_DIALOGCVVINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic, LAYOUT_DIALOGGENERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_address_activity, LAYOUT_EDITADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facelift_filter_detail_fragment, LAYOUT_FACELIFTFILTERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facelift_filter_list_fragment, LAYOUT_FACELIFTFILTERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facelift_filter_price_fragment, LAYOUT_FACELIFTFILTERPRICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facelift_item_delivery_address, LAYOUT_FACELIFTITEMDELIVERYADDRESS);
    // facelift_toolbarbase and toolbarbase map to different internal ids, 33 and 83, and so land
    // in different switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facelift_toolbarbase, LAYOUT_FACELIFTTOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, LAYOUT_FRAGMENTCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_to_address, LAYOUT_FRAGMENTDELIVERYTOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_to_store, LAYOUT_FRAGMENTDELIVERYTOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fl_add_address, LAYOUT_FRAGMENTFLADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fl_payment_selection, LAYOUT_FRAGMENTFLPAYMENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password2, LAYOUT_FRAGMENTFORGOTPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success2, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_cart_area, LAYOUT_FRAGMENTGIFTCARTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_cart_usage, LAYOUT_FRAGMENTGIFTCARTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login2, LAYOUT_FRAGMENTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses2, LAYOUT_FRAGMENTMYADDRESSES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password_completed, LAYOUT_FRAGMENTNEWPASSWORDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_card, LAYOUT_FRAGMENTPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_garanti, LAYOUT_FRAGMENTPAYMENTGARANTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_hopi_and_gift_card, LAYOUT_FRAGMENTPAYMENTHOPIANDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register2, LAYOUT_FRAGMENTREGISTER2);
    // From this entry on, the values are 51 and above, and internalGetViewDataBinding1 serves
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information2, LAYOUT_FRAGMENTUSERINFORMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addres, LAYOUT_ITEMADDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_body_size, LAYOUT_ITEMBODYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_pickup_location, LAYOUT_ITEMDELIVERYPICKUPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invoice_address_selection, LAYOUT_ITEMINVOICEADDRESSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_year, LAYOUT_ITEMMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_masterpass_card, LAYOUT_ITEMSAVEDMASTERPASSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_cell, LAYOUT_ITEMSTORECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_and_pre_info_text, LAYOUT_LAYOUTCONFIRMATIONANDPREINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garanti_additional_installment, LAYOUT_LAYOUTGARANTIADDITIONALINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garanti_information, LAYOUT_LAYOUTGARANTIINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garanti_step, LAYOUT_LAYOUTGARANTISTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_manual_card_input, LAYOUT_LAYOUTGUESTMANUALCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_masterpass_card_input, LAYOUT_LAYOUTMASTERPASSCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_masterpass_registered_card, LAYOUT_LAYOUTMASTERPASSREGISTEREDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_masterpass_save_card, LAYOUT_LAYOUTMASTERPASSSAVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_view, LAYOUT_LAYOUTPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_view_enabled, LAYOUT_LAYOUTPHONEVIEWENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_view_secondary, LAYOUT_LAYOUTPHONEVIEWSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pre_info_and_cancellation, LAYOUT_LAYOUTPREINFOANDCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masterpass_dialog_pin, LAYOUT_MASTERPASSDIALOGPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_discounts_item_layout, LAYOUT_ORDERDISCOUNTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_grouped_item_layout, LAYOUT_ORDERGROUPEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_cell, LAYOUT_ORDERITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_section_item_layout, LAYOUT_ORDERSECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_section_layout, LAYOUT_ORDERSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_item_layout, LAYOUT_ORDERSUMMARYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_info_layout, LAYOUT_PRICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_filter_price_item, LAYOUT_PRODUCTFILTERPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registered_account_warning, LAYOUT_REGISTEREDACCOUNTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_total_price_layout, LAYOUT_STICKYTOTALPRICELAYOUT);
    // This is the last of 83 puts. Each LAYOUT_ constant appears exactly once as a value, so each
    // constant is reachable from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbarbase, LAYOUT_TOOLBARBASE);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts only the tag string
   * carried by that layout's root view. Any other tag throws an IllegalArgumentException that
   * quotes the received tag, so a view whose tag names another layout fails instead of being bound
   * to the wrong class. getDataBinder has already rejected a null tag before calling this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switching on the int id costs no string work. String comparison happens only once, inside
    // the chosen case.
    switch(internalId) {
      // Each case block is braced and ends in either return or throw, so no case falls through
      // into the next one.
      case  LAYOUT_ACTIVITYBARCODE: {
        // The string literal is compared first because tag is an Object. A non-String tag, such as
        // an Integer, simply fails equals and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/activity_barcode_0".equals(tag)) {
          // The binding is constructed only after the tag matches, so no binding object is created
          // for a view whose tag names another layout.
          return new ActivityBarcodeBindingImpl(component, view);
        }
        // For example, a root tagged "layout/activity_filter_0" passed with
        // R.layout.activity_barcode reaches this case through id 1 and throws with a message
        // ending in "Received: layout/activity_filter_0".
        throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
      }
      // The check is exact and case-sensitive, including the trailing _0, so
      // "Layout/activity_create_new_password_0" or the tag without _0 is rejected.
      case  LAYOUT_ACTIVITYCREATENEWPASSWORD: {
        if ("layout/activity_create_new_password_0".equals(tag)) {
          return new ActivityCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLCHECKOUTMAIN: {
        if ("layout/activity_fl_checkout_main_0".equals(tag)) {
          return new ActivityFlCheckoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fl_checkout_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALWEBVIEW: {
        if ("layout/activity_general_web_view_0".equals(tag)) {
          return new ActivityGeneralWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCART: {
        if ("layout/activity_gift_cart_0".equals(tag)) {
          return new ActivityGiftCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOPI: {
        if ("layout/activity_hopi_0".equals(tag)) {
          return new ActivityHopiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hopi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOPICODE: {
        if ("layout/activity_hopi_code_0".equals(tag)) {
          return new ActivityHopiCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hopi_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALSEARCH: {
        if ("layout/activity_manual_search_0".equals(tag)) {
          return new ActivityManualSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDRESSES: {
        if ("layout/activity_my_addresses_0".equals(tag)) {
          return new ActivityMyAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETPOINTS: {
        if ("layout/activity_net_points_0".equals(tag)) {
          return new ActivityNetPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // The tag differs from the activity_order_detail tag only by the _v2 part, and equals is
      // exact, so the other layout's tag lands in the throw below.
      case  LAYOUT_ACTIVITYORDERDETAILV2: {
        if ("layout/activity_order_detail_v2_0".equals(tag)) {
          return new ActivityOrderDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIZECHART: {
        if ("layout/activity_size_chart_0".equals(tag)) {
          return new ActivitySizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_size_chart is invalid. Received: " + tag);
      }
      // For example, internal id 17 comes from R.layout.activity_splash, and (17 - 1) / 50 = 0
      // routes it to this method and this case.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORES: {
        if ("layout/activity_stores_0".equals(tag)) {
          return new ActivityStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFORMATION2: {
        if ("layout/activity_user_information2_0".equals(tag)) {
          return new ActivityUserInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWMASTERPASS3D: {
        if ("layout/activity_webview_masterpass_3d_0".equals(tag)) {
          return new ActivityWebviewMasterpass3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_masterpass_3d is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETADDRESSSELECTION: {
        if ("layout/bottom_sheet_address_selection_0".equals(tag)) {
          return new BottomSheetAddressSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_address_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCHECKOUTACTION: {
        if ("layout/bottom_sheet_checkout_action_0".equals(tag)) {
          return new BottomSheetCheckoutActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_checkout_action is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETICONABLEMESSAGEWITHNAVIGATE: {
        if ("layout/bottom_sheet_iconable_message_with_navigate_0".equals(tag)) {
          return new BottomSheetIconableMessageWithNavigateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_iconable_message_with_navigate is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMONTHYEARSELECTION: {
        if ("layout/bottom_sheet_month_year_selection_0".equals(tag)) {
          return new BottomSheetMonthYearSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_month_year_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCVVINFORMATION: {
        if ("layout/dialog_cvv_information_0".equals(tag)) {
          return new DialogCvvInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cvv_information is invalid. Received: " + tag);
      }
      // A tag with the same contents built at run time as a new String still matches, because
      // equals compares characters and not identity.
      case  LAYOUT_DIALOGGENERIC: {
        if ("layout/dialog_generic_0".equals(tag)) {
          return new DialogGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITADDRESSACTIVITY: {
        if ("layout/edit_address_activity_0".equals(tag)) {
          return new EditAddressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_address_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FACELIFTFILTERDETAILFRAGMENT: {
        if ("layout/facelift_filter_detail_fragment_0".equals(tag)) {
          return new FaceliftFilterDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facelift_filter_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FACELIFTFILTERLISTFRAGMENT: {
        if ("layout/facelift_filter_list_fragment_0".equals(tag)) {
          return new FaceliftFilterListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facelift_filter_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FACELIFTFILTERPRICEFRAGMENT: {
        if ("layout/facelift_filter_price_fragment_0".equals(tag)) {
          return new FaceliftFilterPriceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facelift_filter_price_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FACELIFTITEMDELIVERYADDRESS: {
        if ("layout/facelift_item_delivery_address_0".equals(tag)) {
          return new FaceliftItemDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facelift_item_delivery_address is invalid. Received: " + tag);
      }
      // This case is distinct from the toolbarbase case in internalGetViewDataBinding1. Each case
      // checks its own full tag, so the two toolbar layouts cannot stand in for each other.
      case  LAYOUT_FACELIFTTOOLBARBASE: {
        if ("layout/facelift_toolbarbase_0".equals(tag)) {
          return new FaceliftToolbarbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facelift_toolbarbase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATENEWPASSWORD: {
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTOADDRESS: {
        if ("layout/fragment_delivery_to_address_0".equals(tag)) {
          return new FragmentDeliveryToAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_to_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYTOSTORE: {
        if ("layout/fragment_delivery_to_store_0".equals(tag)) {
          return new FragmentDeliveryToStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_to_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLADDADDRESS: {
        if ("layout/fragment_fl_add_address_0".equals(tag)) {
          return new FragmentFlAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fl_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLPAYMENTSELECTION: {
        if ("layout/fragment_fl_payment_selection_0".equals(tag)) {
          return new FragmentFlPaymentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fl_payment_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD2: {
        if ("layout/fragment_forgot_password2_0".equals(tag)) {
          return new FragmentForgotPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password2 is invalid. Received: " + tag);
      }
      // fragment_forgot_password2 and fragment_forgot_password_success2 share a prefix but have
      // different full tags, and each case compares only against its own complete string.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS2: {
        if ("layout/fragment_forgot_password_success2_0".equals(tag)) {
          return new FragmentForgotPasswordSuccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_success2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARTAREA: {
        if ("layout/fragment_gift_cart_area_0".equals(tag)) {
          return new FragmentGiftCartAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cart_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCARTUSAGE: {
        if ("layout/fragment_gift_cart_usage_0".equals(tag)) {
          return new FragmentGiftCartUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cart_usage is invalid. Received: " + tag);
      }
      // The thrown message names the resource and appends the tag through string concatenation,
      // which calls toString on a non-String tag. For such a tag, that text is what appears after
      // "Received: ".
      case  LAYOUT_FRAGMENTLOGIN2: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new FragmentLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYADDRESSES2: {
        if ("layout/fragment_my_addresses2_0".equals(tag)) {
          return new FragmentMyAddresses2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_addresses2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPASSWORDCOMPLETED: {
        if ("layout/fragment_new_password_completed_0".equals(tag)) {
          return new FragmentNewPasswordCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_password_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTCARD: {
        if ("layout/fragment_payment_card_0".equals(tag)) {
          return new FragmentPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTGARANTI: {
        if ("layout/fragment_payment_garanti_0".equals(tag)) {
          return new FragmentPaymentGarantiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_garanti is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTHOPIANDGIFTCARD: {
        if ("layout/fragment_payment_hopi_and_gift_card_0".equals(tag)) {
          return new FragmentPaymentHopiAndGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_hopi_and_gift_card is invalid. Received: " + tag);
      }
      // This is id 50, the last case this method handles. getDataBinder routes anything higher to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTREGISTER2: {
        if ("layout/fragment_register2_0".equals(tag)) {
          return new FragmentRegister2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register2 is invalid. Received: " + tag);
      }
    }
    // This null return is reached only for an id with no case in this method. getDataBinder sends
    // this method only ids 1 to 50, and each of them has a case above, so that path never reaches
    // this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 83, using the same exact-tag rule as
   * internalGetViewDataBinding0. Each case builds its binding on a matching tag and throws
   * IllegalArgumentException with the received tag otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases cover 51 to 83. Ids 84 to 100 would also be routed here by (id - 1) / 50, and they
    // would fall through to the null return.
    switch(internalId) {
      // For example, LAYOUT_FRAGMENTSCAN is 51, so getDataBinder computes (51 - 1) / 50 = 1 and
      // calls this method. The tag must then be exactly "layout/fragment_scan_0".
      case  LAYOUT_FRAGMENTSCAN: {
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERINFORMATION2: {
        if ("layout/fragment_user_information2_0".equals(tag)) {
          return new FragmentUserInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRES: {
        if ("layout/item_addres_0".equals(tag)) {
          return new ItemAddresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addres is invalid. Received: " + tag);
      }
      // The layout id fixes which case runs, not the tag. A tag that is valid for another layout,
      // such as "layout/item_month_year_0", is still rejected here.
      case  LAYOUT_ITEMBODYSIZE: {
        if ("layout/item_body_size_0".equals(tag)) {
          return new ItemBodySizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYPICKUPLOCATION: {
        if ("layout/item_delivery_pickup_location_0".equals(tag)) {
          return new ItemDeliveryPickupLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_pickup_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEADDRESSSELECTION: {
        if ("layout/item_invoice_address_selection_0".equals(tag)) {
          return new ItemInvoiceAddressSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_address_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONTHYEAR: {
        if ("layout/item_month_year_0".equals(tag)) {
          return new ItemMonthYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_year is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDMASTERPASSCARD: {
        if ("layout/item_saved_masterpass_card_0".equals(tag)) {
          return new ItemSavedMasterpassCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_masterpass_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORECELL: {
        if ("layout/item_store_cell_0".equals(tag)) {
          return new ItemStoreCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMATIONANDPREINFOTEXT: {
        if ("layout/layout_confirmation_and_pre_info_text_0".equals(tag)) {
          return new LayoutConfirmationAndPreInfoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirmation_and_pre_info_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGARANTIADDITIONALINSTALLMENT: {
        if ("layout/layout_garanti_additional_installment_0".equals(tag)) {
          return new LayoutGarantiAdditionalInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_garanti_additional_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGARANTIINFORMATION: {
        if ("layout/layout_garanti_information_0".equals(tag)) {
          return new LayoutGarantiInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_garanti_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGARANTISTEP: {
        if ("layout/layout_garanti_step_0".equals(tag)) {
          return new LayoutGarantiStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_garanti_step is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUESTMANUALCARDINPUT: {
        if ("layout/layout_guest_manual_card_input_0".equals(tag)) {
          return new LayoutGuestManualCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_manual_card_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASTERPASSCARDINPUT: {
        if ("layout/layout_masterpass_card_input_0".equals(tag)) {
          return new LayoutMasterpassCardInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_masterpass_card_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASTERPASSREGISTEREDCARD: {
        if ("layout/layout_masterpass_registered_card_0".equals(tag)) {
          return new LayoutMasterpassRegisteredCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_masterpass_registered_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASTERPASSSAVECARD: {
        if ("layout/layout_masterpass_save_card_0".equals(tag)) {
          return new LayoutMasterpassSaveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_masterpass_save_card is invalid. Received: " + tag);
      }
      // layout_phone_view, layout_phone_view_enabled and layout_phone_view_secondary are three
      // separate cases. equals does not treat one tag as a prefix of another, so
      // "layout/layout_phone_view_enabled_0" does not match this case.
      case  LAYOUT_LAYOUTPHONEVIEW: {
        if ("layout/layout_phone_view_0".equals(tag)) {
          return new LayoutPhoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONEVIEWENABLED: {
        if ("layout/layout_phone_view_enabled_0".equals(tag)) {
          return new LayoutPhoneViewEnabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_view_enabled is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPHONEVIEWSECONDARY: {
        if ("layout/layout_phone_view_secondary_0".equals(tag)) {
          return new LayoutPhoneViewSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_view_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREINFOANDCANCELLATION: {
        if ("layout/layout_pre_info_and_cancellation_0".equals(tag)) {
          return new LayoutPreInfoAndCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pre_info_and_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSDIALOGPIN: {
        if ("layout/masterpass_dialog_pin_0".equals(tag)) {
          return new MasterpassDialogPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for masterpass_dialog_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDISCOUNTSITEMLAYOUT: {
        if ("layout/order_discounts_item_layout_0".equals(tag)) {
          return new OrderDiscountsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_discounts_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERGROUPEDITEMLAYOUT: {
        if ("layout/order_grouped_item_layout_0".equals(tag)) {
          return new OrderGroupedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_grouped_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEMCELL: {
        if ("layout/order_item_cell_0".equals(tag)) {
          return new OrderItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSECTIONITEMLAYOUT: {
        if ("layout/order_section_item_layout_0".equals(tag)) {
          return new OrderSectionItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_section_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSECTIONLAYOUT: {
        if ("layout/order_section_layout_0".equals(tag)) {
          return new OrderSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSUMMARYITEMLAYOUT: {
        if ("layout/order_summary_item_layout_0".equals(tag)) {
          return new OrderSummaryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEINFOLAYOUT: {
        if ("layout/price_info_layout_0".equals(tag)) {
          return new PriceInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTFILTERPRICEITEM: {
        if ("layout/product_filter_price_item_0".equals(tag)) {
          return new ProductFilterPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_filter_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTEREDACCOUNTWARNING: {
        if ("layout/registered_account_warning_0".equals(tag)) {
          return new RegisteredAccountWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registered_account_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKYTOTALPRICELAYOUT: {
        if ("layout/sticky_total_price_layout_0".equals(tag)) {
          return new StickyTotalPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_total_price_layout is invalid. Received: " + tag);
      }
      // This is id 83, the highest. Its case is in this method because (83 - 1) / 50 = 1.
      case  LAYOUT_TOOLBARBASE: {
        if ("layout/toolbarbase_0".equals(tag)) {
          return new ToolbarbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbarbase is invalid. Received: " + tag);
      }
    }
    // Only ids 84 to 100 could reach this return through getDataBinder, and the lookup table holds
    // none of them. So each mapped layout either gets its binding or causes an exception.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It translates the R.layout id, requires a tag on
   * the root, and dispatches to a switch method by bucket. It returns null for a layout id that
   * this class does not map, without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is unknown; known ids are 1 to 83.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check entirely, so a view without a tag is an error only for
    // a layout this class maps.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down for the string match in the chosen case.
      final Object tag = view.getTag();
      // Rejecting null here keeps it out of the cases, where equals would return false and the
      // error would read "Received: null" as an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Buckets hold 50 ids each: ids 1 to 50 give 0 and ids 51 to 100 give 1. Subtracting 1 first
      // keeps id 50 in bucket 0; without it, 50 / 50 would be 1 and that layout would miss its
      // case. For example, id 45 gives 44 / 50 = 0, and id 72 gives 71 / 50 = 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and for a known id whose bucket has no method. The second
    // cannot happen while every id stays at or below 100.
    return null;
  }

  /**
   * Handles several root views for one layout. After the null-or-empty guard, it checks only
   * views[0] for a tag and throws when the first view of a mapped layout has none. Each path that
   * does not throw returns null, so this overload builds no binding for any layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from throwing NullPointerException on a null array or
    // ArrayIndexOutOfBoundsException on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Performs the same translation as the single-view overload; 0 means the layout is not mapped,
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in the switch methods by turning a root tag string into its R.layout
   * id. It returns 0 for a null or unknown tag. For example, "layout/dialog_generic_0" gives
   * R.layout.dialog_generic, while "layout/dialog_generic" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no entry has a null key. The early
    // return avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // Java initializes a nested class on first use, so the first access to
    // InnerLayoutIdLookup.sKeys loads and fills its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup. Ids outside 0 to 32 give
   * null, because SparseArray.get returns null for a missing key. For example, 32 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as is, including null, so a caller passing an unknown id gets no
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns exactly one other mapper, the one from androidx.databinding.library.baseAdapters, in a
   * list sized 1 to match. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that library class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table. As a separate static nested class, it is initialized only
   * when convertBrIdToString first reads sKeys, so code that only builds bindings never fills it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 33 matches the entries put, which are ids 0 through 32 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is the _all entry. The names after it follow in alphabetical order with consecutive
      // ids from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnFilterClick");
      sKeys.put(2, "clearTextClick");
      sKeys.put(3, "endImageClick");
      sKeys.put(4, "endImageVisibility");
      sKeys.put(5, "explanation");
      sKeys.put(6, "filterListViewModel");
      sKeys.put(7, "hasCheckedListener");
      sKeys.put(8, "header");
      sKeys.put(9, "highlightInfoClick");
      sKeys.put(10, "isBagIconVisible");
      sKeys.put(11, "isClearVisible");
      sKeys.put(12, "isEndIconVisible");
      sKeys.put(13, "isVisible");
      sKeys.put(14, "listener");
      sKeys.put(15, "loginFragment");
      sKeys.put(16, "logo");
      sKeys.put(17, "navigationHelper");
      sKeys.put(18, "onClickItem");
      sKeys.put(19, "preInfoClick");
      sKeys.put(20, "productListViewModel");
      sKeys.put(21, "registerFragment");
      sKeys.put(22, "salesAgreementClick");
      sKeys.put(23, "searchVisibility");
      sKeys.put(24, "startImageClick");
      sKeys.put(25, "startImageVisibility");
      sKeys.put(26, "title");
      sKeys.put(27, "titleCenter");
      sKeys.put(28, "titleCenterText");
      sKeys.put(29, "toolbarVisibility");
      sKeys.put(30, "uiData");
      sKeys.put(31, "userInfo");
      // This is the last and highest id, 32, matching the capacity of 33 given above.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * The tag-string-to-R.layout-id table, used only by getLayoutId and built on first use in the
   * same way as InnerBrLookup. Each key is the same literal that the matching switch case compares
   * against, so a key and its case must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 83 up to 128 buckets, with a resize threshold of 96
     * at the default load factor of 0.75, so the 83 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Every key has the form layout/<resource name>_0. The values are raw R.layout ids, not the
      // internal LAYOUT_ constants, so getLayoutId returns an id that getDataBinder can take back
      // in.
      sKeys.put("layout/activity_barcode_0", R.layout.activity_barcode);
      sKeys.put("layout/activity_create_new_password_0", R.layout.activity_create_new_password);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_fl_checkout_main_0", R.layout.activity_fl_checkout_main);
      sKeys.put("layout/activity_general_web_view_0", R.layout.activity_general_web_view);
      sKeys.put("layout/activity_gift_cart_0", R.layout.activity_gift_cart);
      sKeys.put("layout/activity_hopi_0", R.layout.activity_hopi);
      sKeys.put("layout/activity_hopi_code_0", R.layout.activity_hopi_code);
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_manual_search_0", R.layout.activity_manual_search);
      sKeys.put("layout/activity_my_addresses_0", R.layout.activity_my_addresses);
      sKeys.put("layout/activity_net_points_0", R.layout.activity_net_points);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_detail_v2_0", R.layout.activity_order_detail_v2);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_size_chart_0", R.layout.activity_size_chart);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stores_0", R.layout.activity_stores);
      sKeys.put("layout/activity_user_information2_0", R.layout.activity_user_information2);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_webview_masterpass_3d_0", R.layout.activity_webview_masterpass_3d);
      sKeys.put("layout/bottom_sheet_address_selection_0", R.layout.bottom_sheet_address_selection);
      sKeys.put("layout/bottom_sheet_checkout_action_0", R.layout.bottom_sheet_checkout_action);
      sKeys.put("layout/bottom_sheet_iconable_message_with_navigate_0", R.layout.bottom_sheet_iconable_message_with_navigate);
      sKeys.put("layout/bottom_sheet_month_year_selection_0", R.layout.bottom_sheet_month_year_selection);
      sKeys.put("layout/dialog_cvv_information_0", R.layout.dialog_cvv_information);
      sKeys.put("layout/dialog_generic_0", R.layout.dialog_generic);
      sKeys.put("layout/edit_address_activity_0", R.layout.edit_address_activity);
      sKeys.put("layout/facelift_filter_detail_fragment_0", R.layout.facelift_filter_detail_fragment);
      sKeys.put("layout/facelift_filter_list_fragment_0", R.layout.facelift_filter_list_fragment);
      sKeys.put("layout/facelift_filter_price_fragment_0", R.layout.facelift_filter_price_fragment);
      sKeys.put("layout/facelift_item_delivery_address_0", R.layout.facelift_item_delivery_address);
      sKeys.put("layout/facelift_toolbarbase_0", R.layout.facelift_toolbarbase);
      sKeys.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout/fragment_delivery_0", R.layout.fragment_delivery);
      sKeys.put("layout/fragment_delivery_to_address_0", R.layout.fragment_delivery_to_address);
      sKeys.put("layout/fragment_delivery_to_store_0", R.layout.fragment_delivery_to_store);
      sKeys.put("layout/fragment_fl_add_address_0", R.layout.fragment_fl_add_address);
      sKeys.put("layout/fragment_fl_payment_selection_0", R.layout.fragment_fl_payment_selection);
      sKeys.put("layout/fragment_forgot_password2_0", R.layout.fragment_forgot_password2);
      sKeys.put("layout/fragment_forgot_password_success2_0", R.layout.fragment_forgot_password_success2);
      sKeys.put("layout/fragment_gift_cart_area_0", R.layout.fragment_gift_cart_area);
      sKeys.put("layout/fragment_gift_cart_usage_0", R.layout.fragment_gift_cart_usage);
      sKeys.put("layout/fragment_login2_0", R.layout.fragment_login2);
      sKeys.put("layout/fragment_my_addresses2_0", R.layout.fragment_my_addresses2);
      sKeys.put("layout/fragment_new_password_completed_0", R.layout.fragment_new_password_completed);
      sKeys.put("layout/fragment_payment_card_0", R.layout.fragment_payment_card);
      sKeys.put("layout/fragment_payment_garanti_0", R.layout.fragment_payment_garanti);
      sKeys.put("layout/fragment_payment_hopi_and_gift_card_0", R.layout.fragment_payment_hopi_and_gift_card);
      sKeys.put("layout/fragment_register2_0", R.layout.fragment_register2);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_user_information2_0", R.layout.fragment_user_information2);
      sKeys.put("layout/item_addres_0", R.layout.item_addres);
      sKeys.put("layout/item_body_size_0", R.layout.item_body_size);
      sKeys.put("layout/item_delivery_pickup_location_0", R.layout.item_delivery_pickup_location);
      sKeys.put("layout/item_invoice_address_selection_0", R.layout.item_invoice_address_selection);
      sKeys.put("layout/item_month_year_0", R.layout.item_month_year);
      sKeys.put("layout/item_saved_masterpass_card_0", R.layout.item_saved_masterpass_card);
      sKeys.put("layout/item_store_cell_0", R.layout.item_store_cell);
      sKeys.put("layout/layout_confirmation_and_pre_info_text_0", R.layout.layout_confirmation_and_pre_info_text);
      sKeys.put("layout/layout_garanti_additional_installment_0", R.layout.layout_garanti_additional_installment);
      sKeys.put("layout/layout_garanti_information_0", R.layout.layout_garanti_information);
      sKeys.put("layout/layout_garanti_step_0", R.layout.layout_garanti_step);
      sKeys.put("layout/layout_guest_manual_card_input_0", R.layout.layout_guest_manual_card_input);
      sKeys.put("layout/layout_masterpass_card_input_0", R.layout.layout_masterpass_card_input);
      sKeys.put("layout/layout_masterpass_registered_card_0", R.layout.layout_masterpass_registered_card);
      sKeys.put("layout/layout_masterpass_save_card_0", R.layout.layout_masterpass_save_card);
      sKeys.put("layout/layout_phone_view_0", R.layout.layout_phone_view);
      sKeys.put("layout/layout_phone_view_enabled_0", R.layout.layout_phone_view_enabled);
      sKeys.put("layout/layout_phone_view_secondary_0", R.layout.layout_phone_view_secondary);
      sKeys.put("layout/layout_pre_info_and_cancellation_0", R.layout.layout_pre_info_and_cancellation);
      sKeys.put("layout/masterpass_dialog_pin_0", R.layout.masterpass_dialog_pin);
      sKeys.put("layout/order_discounts_item_layout_0", R.layout.order_discounts_item_layout);
      sKeys.put("layout/order_grouped_item_layout_0", R.layout.order_grouped_item_layout);
      sKeys.put("layout/order_item_cell_0", R.layout.order_item_cell);
      sKeys.put("layout/order_section_item_layout_0", R.layout.order_section_item_layout);
      sKeys.put("layout/order_section_layout_0", R.layout.order_section_layout);
      sKeys.put("layout/order_summary_item_layout_0", R.layout.order_summary_item_layout);
      sKeys.put("layout/price_info_layout_0", R.layout.price_info_layout);
      sKeys.put("layout/product_filter_price_item_0", R.layout.product_filter_price_item);
      sKeys.put("layout/registered_account_warning_0", R.layout.registered_account_warning);
      sKeys.put("layout/sticky_total_price_layout_0", R.layout.sticky_total_price_layout);
      // This is the last of 83 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so each
      // mapped layout's tag resolves back to its layout id.
      sKeys.put("layout/toolbarbase_0", R.layout.toolbarbase);
    }
  }
}
