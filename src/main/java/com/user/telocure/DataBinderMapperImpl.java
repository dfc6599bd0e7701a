/*
 * Maps layout ids to binding objects and back for the androidx data binding runtime. Each known
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 63. getDataBinder splits that number into two switch groups, checks the root view's tag against
 * a fixed string, and only then constructs the matching binding class. getLayoutId goes the other
 * way, turning a root tag string into a layout id through the table in InnerLayoutIdLookup, whose
 * keys are the same strings getDataBinder expects. Unknown ids and tags yield null or 0, while a
 * known layout whose view has a missing or wrong tag throws.
 */
package com.user.telocure;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.helpers.AppHelpers;
import app.databinding.DoctorItemBinding2;
import app.databinding.CallFragmentBindingImpl;
import app.databinding.CallActivityBinding;
import app.databinding.CallSummaryBindingImpl;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.NavHostBindingImpl;
import app.databinding.LanguageSelectionBindingImpl;
import app.databinding.IntroPagerBindingImpl;
import app.databinding.FragmentHostBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.TitleLogoBinding;
import app.databinding.ChatActivityBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ContentBinding2;
import app.databinding.DoctorAvailabilityBindingImpl;
import app.databinding.DoctorProfileBinding;
import app.databinding.ActiveAppointmentsBindingImpl;
import app.databinding.VoiceCallBindingImpl;
import app.databinding.CallScreenBindingImpl;
import app.databinding.DoctorAvailabilityBindingImpl2;
import app.databinding.PulsatorActivityBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.DoctorProfileBindingImpl;
import app.databinding.OnlineDoctorsFragmentBinding;
import app.databinding.BookAppointmentBinding;
import app.databinding.DoctorCardBinding;
import app.databinding.VisitsBinding;
import app.databinding.CallStartBindingImpl;
import app.databinding.NotificationsBinding;
import app.databinding.DoctorFilterBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingAltBindingImpl;
import app.databinding.RetryBindingImpl;
import app.databinding.ToolbarButtonsBinding;
import app.databinding.CallItemBindingImpl;
import app.databinding.PrescriptionBindingImpl;
import app.databinding.FollowListBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.VisitListBinding;
import app.databinding.VisitListBinding2;
import app.databinding.SpecialistListBindingImpl;
import app.databinding.RelativeLayoutBinding;
import app.databinding.SettingsBindingImpl;
import app.databinding.MobileNumberBindingImpl;
import app.databinding.OtpVerifyBindingImpl;
import app.databinding.WelcomeBindingImpl;
import app.databinding.DeclineAgreeBinding;
import app.databinding.ReportUploadBindingImpl;
import app.databinding.SignUpBinding2;
import app.databinding.PaymentFragmentBinding;
import app.databinding.BalanceBinding;
import app.databinding.VisitDetailBinding;
import app.databinding.AppointmentItemBinding;
import app.databinding.AppointmentItemBindingImpl;
import app.databinding.BannerItemBinding2;
import app.databinding.VisitItemBindingImpl;
import app.databinding.AppointmentItemBindingImpl2;
import app.databinding.MedicineItemBindingImpl;
import app.databinding.NotificationItemBinding2;
import app.databinding.VisitItemBinding2;
import app.databinding.VisitItemBindingImpl2;
import app.databinding.LoadingStateBindingImpl;
import app.databinding.DocListPaymentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings. It has no instance
 * fields: every table is static and filled once by a static initialiser, so all instances give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 63 in declaration order with no gaps, one per layout. 0 is never used,
   * because it is what the SparseIntArray returns for a missing key. The (id - 1) / 50 grouping in
   * getDataBinder also assumes the count starts at 1.
   */
  private static final int LAYOUT_ACTIVITYCALL = 1;

  private static final int LAYOUT_ACTIVITYCALL2 = 2;

  private static final int LAYOUT_ACTIVITYCALLEND = 3;

  private static final int LAYOUT_ACTIVITYCALLING = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYONBOARDING = 7;

  private static final int LAYOUT_ACTIVITYSIGNIN = 8;

  private static final int LAYOUT_ACTIVITYSIGNUP = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_CHATFRAGMENT = 11;

  private static final int LAYOUT_DOCTORFEESTOPDOCTORLIST = 12;

  private static final int LAYOUT_FRAGMENTACCOUNT = 13;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTBOOK = 14;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCALL = 15;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCONFIRM = 16;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTLIST = 17;

  private static final int LAYOUT_FRAGMENTAVERAGENETWORK = 18;

  private static final int LAYOUT_FRAGMENTBADNETWORK = 19;

  private static final int LAYOUT_FRAGMENTCALLHOME = 20;

  private static final int LAYOUT_FRAGMENTCHECKINGNETWORK = 21;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTDOCTORACCEPTCALL = 23;

  private static final int LAYOUT_FRAGMENTDOCTORFEES = 24;

  private static final int LAYOUT_FRAGMENTDOCTORNOTFOUND = 25;

  private static final int LAYOUT_FRAGMENTFINDINGDOCTOR = 26;

  private static final int LAYOUT_FRAGMENTFOLLOWUP = 27;

  private static final int LAYOUT_FRAGMENTGOODNETWORK = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 29;

  private static final int LAYOUT_FRAGMENTONDEMANDAPPOINTMENT = 30;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRST = 31;

  private static final int LAYOUT_FRAGMENTONBOARDINGSECOND = 32;

  private static final int LAYOUT_FRAGMENTPAYMENTFAIL = 33;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 35;

  private static final int LAYOUT_FRAGMENTPRESCRIPTION = 36;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONLIST = 37;

  private static final int LAYOUT_FRAGMENTPROFILEPICTURE = 38;

  private static final int LAYOUT_FRAGMENTRECENTFOLLOW = 39;

  private static final int LAYOUT_FRAGMENTRECENTVISIT = 40;

  private static final int LAYOUT_FRAGMENTSELECTDOCTOR = 41;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGE = 42;

  private static final int LAYOUT_FRAGMENTSETTINGS = 43;

  private static final int LAYOUT_FRAGMENTSIGNINMOBILE = 44;

  private static final int LAYOUT_FRAGMENTSIGNINOTP = 45;

  private static final int LAYOUT_FRAGMENTSIGNINSELECT = 46;

  private static final int LAYOUT_FRAGMENTTERMSANDCONDITION = 47;

  private static final int LAYOUT_FRAGMENTUPLOADREPORT = 48;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION = 49;

  private static final int LAYOUT_FRAGMENTVERIFICATION = 50;

  /**
   * 51 is the first local id of the second group: (51 - 1) / 50 = 1. This constant and every later
   * one up to 63 are handled by the index == 1 switch, while 1 to 50 go to the index == 0 switch.
   */
  private static final int LAYOUT_FRAGMENTWALLET = 51;

  /**
   * Local id 52 belongs to a different layout from activity_call_end (id 3), despite the similar
   * name; each has its own tag, case and binding class.
   */
  private static final int LAYOUT_LAYOUTCALLEND = 52;

  private static final int LAYOUT_LISTITEMAPPOINTMENT = 53;

  private static final int LAYOUT_LISTITEMAPPOINTMENTCANCEL = 54;

  private static final int LAYOUT_LISTITEMBANNER = 55;

  private static final int LAYOUT_LISTITEMFOLLOW = 56;

  private static final int LAYOUT_LISTITEMHINTAPPOINTMENT = 57;

  private static final int LAYOUT_LISTITEMMEDICINE = 58;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 59;

  private static final int LAYOUT_LISTITEMPRESCRIPTION = 60;

  private static final int LAYOUT_LISTITEMVISIT = 61;

  private static final int LAYOUT_LOADINGSTATE = 62;

  /**
   * 63 is the highest local id, and (63 - 1) / 50 = 1, so no id reaches a third group. An id of
   * 101 would give (101 - 1) / 50 = 2, which no branch of getDataBinder handles, so that method
   * would return null for it.
   */
  private static final int LAYOUT_PAYMENTSUMMARY = 63;

  /**
   * Maps each layout id to its local number and is sized for the 63 entries put below.
   * getDataBinder treats a result of 0, the default for an absent key, as a layout this mapper
   * does not bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs a layout id with the constant of the same name. The local number, not the
    // layout id, drives the switches in getDataBinder. A new layout therefore needs a constant, an
    // entry here, a case in the right switch group, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    // activity_call_2 gets local id 2, separate from activity_call's 1, so the two layouts are
    // told apart here before any tag is compared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_2, LAYOUT_ACTIVITYCALL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_end, LAYOUT_ACTIVITYCALLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calling, LAYOUT_ACTIVITYCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_fees_top_doctor_list, LAYOUT_DOCTORFEESTOPDOCTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_book, LAYOUT_FRAGMENTAPPOINTMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_call, LAYOUT_FRAGMENTAPPOINTMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_confirm, LAYOUT_FRAGMENTAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_list, LAYOUT_FRAGMENTAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_average_network, LAYOUT_FRAGMENTAVERAGENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bad_network, LAYOUT_FRAGMENTBADNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_home, LAYOUT_FRAGMENTCALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checking_network, LAYOUT_FRAGMENTCHECKINGNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_accept_call, LAYOUT_FRAGMENTDOCTORACCEPTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_fees, LAYOUT_FRAGMENTDOCTORFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_not_found, LAYOUT_FRAGMENTDOCTORNOTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finding_doctor, LAYOUT_FRAGMENTFINDINGDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_up, LAYOUT_FRAGMENTFOLLOWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_good_network, LAYOUT_FRAGMENTGOODNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_demand_appointment, LAYOUT_FRAGMENTONDEMANDAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_first, LAYOUT_FRAGMENTONBOARDINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_second, LAYOUT_FRAGMENTONBOARDINGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_fail, LAYOUT_FRAGMENTPAYMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription, LAYOUT_FRAGMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_list, LAYOUT_FRAGMENTPRESCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture, LAYOUT_FRAGMENTPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_follow, LAYOUT_FRAGMENTRECENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_visit, LAYOUT_FRAGMENTRECENTVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_doctor, LAYOUT_FRAGMENTSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, LAYOUT_FRAGMENTSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_mobile, LAYOUT_FRAGMENTSIGNINMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_otp, LAYOUT_FRAGMENTSIGNINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_select, LAYOUT_FRAGMENTSIGNINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_report, LAYOUT_FRAGMENTUPLOADREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_information, LAYOUT_FRAGMENTUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification, LAYOUT_FRAGMENTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_end, LAYOUT_LAYOUTCALLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appointment, LAYOUT_LISTITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_appointment_cancel, LAYOUT_LISTITEMAPPOINTMENTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_follow, LAYOUT_LISTITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_hint_appointment, LAYOUT_LISTITEMHINTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_medicine, LAYOUT_LISTITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_prescription, LAYOUT_LISTITEMPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visit, LAYOUT_LISTITEMVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_state, LAYOUT_LOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_summary, LAYOUT_PAYMENTSUMMARY);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local number, requires
   * a non-null tag on the view, picks the switch group, and in the matching case compares the tag
   * with the expected string before constructing the binding from component and view. For example,
   * an id that maps to 47 with tag "layout/fragment_terms_and_condition_0" gives index (47 - 1) /
   * 50 = 0 and returns a new DeclineAgreeBinding. The same id with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout outside the 63
    // listed comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are layouts this mapper knows. Everything else skips to the final
    // return null without reading the view, so an unknown id never throws, even when the view has
    // no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before any case is chosen. For a known layout, a null tag throws
      // RuntimeException rather than returning null, so a missing tag is reported instead of being
      // treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Integer division puts ids 1 to 50 in this group: id 1 gives 0 / 50 = 0, and id 50 gives 49
      // / 50 = 0.
      if(index == 0) {
        switch(localizedLayoutId) {
          // Every case in both switches either returns a binding or throws, so no case falls into
          // the next even though none ends with break. The binding class returned is set per case
          // and does not follow the layout's name, so read the case itself rather than guessing
          // from the layout name.
          case  LAYOUT_ACTIVITYCALL: {
            // Calling equals on the literal keeps the comparison free of null handling and works
            // for a tag of any type. Anything that is not a String equal to this exact text fails,
            // including a tag of another type with the same printed form.
            if ("layout/activity_call_0".equals(tag)) {
              return new CallFragmentBindingImpl(component, view);
            }
            // A wrong tag for a known layout is an error rather than a null result. The message
            // joins the fixed text with the received tag through AppHelpers.concatObject, so the
            // offending value shows up in the exception.
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_call is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCALL2: {
            if ("layout/activity_call_2_0".equals(tag)) {
              return new CallActivityBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_call_2 is invalid. Received: ", tag));
          }
          // Local id 3, (3 - 1) / 50 = 0. Only the activity_call_end tag passes here; a view
          // tagged for layout_call_end is rejected, because that layout has its own id, 52, and
          // its case sits in the second switch.
          case  LAYOUT_ACTIVITYCALLEND: {
            if ("layout/activity_call_end_0".equals(tag)) {
              return new CallSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_call_end is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYCALLING: {
            if ("layout/activity_calling_0".equals(tag)) {
              return new FragmentContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_calling is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYDASHBOARD: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              return new NavHostBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_dashboard is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYLANGUAGE: {
            if ("layout/activity_language_0".equals(tag)) {
              return new LanguageSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_language is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new IntroPagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_onboarding is invalid. Received: ", tag));
          }
          // Local ids 8 and 9 differ only by "in" and "up" in their tag strings. The exact equals
          // comparison keeps sign-in and sign-up views apart, and each yields a different binding
          // class.
          case  LAYOUT_ACTIVITYSIGNIN: {
            if ("layout/activity_sign_in_0".equals(tag)) {
              return new FragmentHostBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_sign_in is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSIGNUP: {
            if ("layout/activity_sign_up_0".equals(tag)) {
              return new FragmentContainerBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_sign_up is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new TitleLogoBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for activity_splash is invalid. Received: ", tag));
          }
          case  LAYOUT_CHATFRAGMENT: {
            if ("layout/chat_fragment_0".equals(tag)) {
              return new ChatActivityBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for chat_fragment is invalid. Received: ", tag));
          }
          // Local id 12 lands in the first switch, since (12 - 1) / 50 = 0. Like every case, it
          // accepts only its own layout's tag.
          case  LAYOUT_DOCTORFEESTOPDOCTORLIST: {
            if ("layout/doctor_fees_top_doctor_list_0".equals(tag)) {
              return new DoctorItemBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for doctor_fees_top_doctor_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new EditProfileBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_account is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTBOOK: {
            if ("layout/fragment_appointment_book_0".equals(tag)) {
              return new ContentBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_appointment_book is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTCALL: {
            if ("layout/fragment_appointment_call_0".equals(tag)) {
              return new DoctorAvailabilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_appointment_call is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTCONFIRM: {
            if ("layout/fragment_appointment_confirm_0".equals(tag)) {
              return new DoctorProfileBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_appointment_confirm is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAPPOINTMENTLIST: {
            if ("layout/fragment_appointment_list_0".equals(tag)) {
              return new ActiveAppointmentsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_appointment_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTAVERAGENETWORK: {
            if ("layout/fragment_average_network_0".equals(tag)) {
              return new VoiceCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_average_network is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTBADNETWORK: {
            if ("layout/fragment_bad_network_0".equals(tag)) {
              return new CallScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_bad_network is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCALLHOME: {
            if ("layout/fragment_call_home_0".equals(tag)) {
              return new DoctorAvailabilityBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_call_home is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTCHECKINGNETWORK: {
            if ("layout/fragment_checking_network_0".equals(tag)) {
              return new PulsatorActivityBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_checking_network is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDASHBOARD: {
            if ("layout/fragment_dashboard_0".equals(tag)) {
              return new HomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_dashboard is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDOCTORACCEPTCALL: {
            if ("layout/fragment_doctor_accept_call_0".equals(tag)) {
              return new DoctorProfileBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_doctor_accept_call is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDOCTORFEES: {
            if ("layout/fragment_doctor_fees_0".equals(tag)) {
              return new OnlineDoctorsFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_doctor_fees is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDOCTORNOTFOUND: {
            if ("layout/fragment_doctor_not_found_0".equals(tag)) {
              return new BookAppointmentBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_doctor_not_found is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFINDINGDOCTOR: {
            if ("layout/fragment_finding_doctor_0".equals(tag)) {
              return new DoctorCardBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_finding_doctor is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTFOLLOWUP: {
            if ("layout/fragment_follow_up_0".equals(tag)) {
              return new VisitsBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_follow_up is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGOODNETWORK: {
            if ("layout/fragment_good_network_0".equals(tag)) {
              return new CallStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_good_network is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if ("layout/fragment_notification_0".equals(tag)) {
              return new NotificationsBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_notification is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONDEMANDAPPOINTMENT: {
            if ("layout/fragment_on_demand_appointment_0".equals(tag)) {
              return new DoctorFilterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_on_demand_appointment is invalid. Received: ", tag));
          }
          // Local ids 31 and 32 are two onboarding layouts with separate tags and separate binding
          // classes. A view from one passed with the other's id throws rather than binding with
          // the wrong class.
          case  LAYOUT_FRAGMENTONBOARDINGFIRST: {
            if ("layout/fragment_onboarding_first_0".equals(tag)) {
              return new OnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_onboarding_first is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTONBOARDINGSECOND: {
            if ("layout/fragment_onboarding_second_0".equals(tag)) {
              return new OnboardingAltBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_onboarding_second is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPAYMENTFAIL: {
            if ("layout/fragment_payment_fail_0".equals(tag)) {
              return new RetryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_payment_fail is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
            if ("layout/fragment_payment_method_0".equals(tag)) {
              return new ToolbarButtonsBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_payment_method is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
            if ("layout/fragment_payment_success_0".equals(tag)) {
              return new CallItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_payment_success is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPRESCRIPTION: {
            if ("layout/fragment_prescription_0".equals(tag)) {
              return new PrescriptionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_prescription is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPRESCRIPTIONLIST: {
            if ("layout/fragment_prescription_list_0".equals(tag)) {
              return new FollowListBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_prescription_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPROFILEPICTURE: {
            if ("layout/fragment_profile_picture_0".equals(tag)) {
              return new ProfileImageBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_profile_picture is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRECENTFOLLOW: {
            if ("layout/fragment_recent_follow_0".equals(tag)) {
              return new VisitListBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_recent_follow is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRECENTVISIT: {
            if ("layout/fragment_recent_visit_0".equals(tag)) {
              return new VisitListBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_recent_visit is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSELECTDOCTOR: {
            if ("layout/fragment_select_doctor_0".equals(tag)) {
              return new SpecialistListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_select_doctor is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSELECTLANGUAGE: {
            if ("layout/fragment_select_language_0".equals(tag)) {
              return new RelativeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_select_language is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_settings is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNINMOBILE: {
            if ("layout/fragment_sign_in_mobile_0".equals(tag)) {
              return new MobileNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sign_in_mobile is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNINOTP: {
            if ("layout/fragment_sign_in_otp_0".equals(tag)) {
              return new OtpVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sign_in_otp is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNINSELECT: {
            if ("layout/fragment_sign_in_select_0".equals(tag)) {
              return new WelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_sign_in_select is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTTERMSANDCONDITION: {
            if ("layout/fragment_terms_and_condition_0".equals(tag)) {
              return new DeclineAgreeBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_terms_and_condition is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTUPLOADREPORT: {
            if ("layout/fragment_upload_report_0".equals(tag)) {
              return new ReportUploadBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_upload_report is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTUSERINFORMATION: {
            if ("layout/fragment_user_information_0".equals(tag)) {
              return new SignUpBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_user_information is invalid. Received: ", tag));
          }
          // Local id 50 is the last in the first group: (50 - 1) / 50 = 0. The next constant, 51,
          // moves to the second switch.
          case  LAYOUT_FRAGMENTVERIFICATION: {
            if ("layout/fragment_verification_0".equals(tag)) {
              return new PaymentFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_verification is invalid. Received: ", tag));
          }
        }
        // Reached only for a local id from 1 to 50 that has no case. Every constant from 1 to 50
        // has a case, so with the tables as they stand the first group always returns or throws
        // before this line.
        return null;
      }
      // Ids 51 to 63 land here: 51 gives 50 / 50 = 1, and 63 gives 62 / 50 = 1.
      if(index == 1) {
        switch(localizedLayoutId) {
          // Local id 51 is the first case of this group; it binds only a view tagged
          // "layout/fragment_wallet_0".
          case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new BalanceBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for fragment_wallet is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTCALLEND: {
            if ("layout/layout_call_end_0".equals(tag)) {
              return new VisitDetailBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for layout_call_end is invalid. Received: ", tag));
          }
          // Local id 53, reached through (53 - 1) / 50 = 1. The tag must match exactly, so a view
          // tagged for list_item_appointment_cancel (id 54) is rejected here and is accepted only
          // when the caller passes that layout's own id.
          case  LAYOUT_LISTITEMAPPOINTMENT: {
            if ("layout/list_item_appointment_0".equals(tag)) {
              return new AppointmentItemBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_appointment is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMAPPOINTMENTCANCEL: {
            if ("layout/list_item_appointment_cancel_0".equals(tag)) {
              return new AppointmentItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_appointment_cancel is invalid. Received: ", tag));
          }
          // Local ids 55 to 61 are list item layouts. Each case still requires the root tag, so a
          // list item view is checked the same way as a full screen.
          case  LAYOUT_LISTITEMBANNER: {
            if ("layout/list_item_banner_0".equals(tag)) {
              return new BannerItemBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_banner is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMFOLLOW: {
            if ("layout/list_item_follow_0".equals(tag)) {
              return new VisitItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_follow is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMHINTAPPOINTMENT: {
            if ("layout/list_item_hint_appointment_0".equals(tag)) {
              return new AppointmentItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_hint_appointment is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMMEDICINE: {
            if ("layout/list_item_medicine_0".equals(tag)) {
              return new MedicineItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_medicine is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMNOTIFICATION: {
            if ("layout/list_item_notification_0".equals(tag)) {
              return new NotificationItemBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_notification is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMPRESCRIPTION: {
            if ("layout/list_item_prescription_0".equals(tag)) {
              return new VisitItemBinding2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_prescription is invalid. Received: ", tag));
          }
          case  LAYOUT_LISTITEMVISIT: {
            if ("layout/list_item_visit_0".equals(tag)) {
              return new VisitItemBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for list_item_visit is invalid. Received: ", tag));
          }
          case  LAYOUT_LOADINGSTATE: {
            if ("layout/loading_state_0".equals(tag)) {
              return new LoadingStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for loading_state is invalid. Received: ", tag));
          }
          // 63 is the highest local id and the last case of the second group. A layout added after
          // it still resolves to index 1 as long as its id stays at 100 or below.
          case  LAYOUT_PAYMENTSUMMARY: {
            if ("layout/payment_summary_0".equals(tag)) {
              return new DocListPaymentBinding(component, view);
            }
            throw new IllegalArgumentException(AppHelpers.concatObject("The tag for payment_summary is invalid. Received: ", tag));
          }
        }
        // Reached only for a local id from 51 to 100 that has no case. The constants 51 to 63 all
        // have one, so today this line is reached for none of them.
        return null;
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for any local id whose
    // group has no branch, such as 101 giving index 2. The null result tells the caller that this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Returns a new list on each call holding one fresh instance of the androidx base adapters
   * mapper. The list is sized to 1 for that single entry, and this mapper declares no other
   * dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array, and for a known layout it still
   * requires the first view to carry a tag, throwing RuntimeException when it is null. No layout
   * gets a binding from this path: every input that does not throw ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks must come first so that reading views[0] below cannot fail with
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. A result of 0 for an unknown id skips the tag
    // check entirely, so unknown layouts never throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag, so callers get
    // null from this method in every case that does not throw.
    return null;
  }

  /**
   * Names of the variable ids in BR, for the runtime's error messages.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only two ids have names here. A switch needs distinct constant labels to compile, so the two
    // names can never map to the same id.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.viewModel:
        return "viewModel";
    }
    // Any other localId gives null, which marks an id this mapper has no name for.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. Given "layout/fragment_wallet_0", it returns the
   * layout id stored for that tag; that id maps through INTERNAL_LAYOUT_ID_LOOKUP to 51, whose
   * case expects the very same tag. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 without touching sKeys and therefore
    // without triggering InnerLayoutIdLookup's static initialiser.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises InnerLayoutIdLookup and runs its static block once. Java
    // class initialisation ensures the block has finished before any thread sees the map, so the
    // table is fully filled on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing; unboxing the null directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Layout id for each root tag this mapper binds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings getDataBinder compares against. Its 63 entries match the 63
     * puts below and the 63 entries of INTERNAL_LAYOUT_ID_LOOKUP. A key here with no counterpart
     * there would let getLayoutId return an id that getDataBinder then answers with null.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(63);

    static {
      // Each key wraps the layout's name as "layout/<name>_0", the same literal used in that
      // layout's case, so renaming a layout means changing the string in both places to keep the
      // two lookups in step.
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      // The tag for activity_call_2 contains activity_call's name as a prefix, but HashMap matches
      // whole strings, so each tag finds only its own layout id.
      sKeys.put("layout/activity_call_2_0", R.layout.activity_call_2);
      sKeys.put("layout/activity_call_end_0", R.layout.activity_call_end);
      sKeys.put("layout/activity_calling_0", R.layout.activity_calling);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/doctor_fees_top_doctor_list_0", R.layout.doctor_fees_top_doctor_list);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_appointment_book_0", R.layout.fragment_appointment_book);
      sKeys.put("layout/fragment_appointment_call_0", R.layout.fragment_appointment_call);
      sKeys.put("layout/fragment_appointment_confirm_0", R.layout.fragment_appointment_confirm);
      sKeys.put("layout/fragment_appointment_list_0", R.layout.fragment_appointment_list);
      sKeys.put("layout/fragment_average_network_0", R.layout.fragment_average_network);
      sKeys.put("layout/fragment_bad_network_0", R.layout.fragment_bad_network);
      sKeys.put("layout/fragment_call_home_0", R.layout.fragment_call_home);
      sKeys.put("layout/fragment_checking_network_0", R.layout.fragment_checking_network);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_doctor_accept_call_0", R.layout.fragment_doctor_accept_call);
      sKeys.put("layout/fragment_doctor_fees_0", R.layout.fragment_doctor_fees);
      sKeys.put("layout/fragment_doctor_not_found_0", R.layout.fragment_doctor_not_found);
      sKeys.put("layout/fragment_finding_doctor_0", R.layout.fragment_finding_doctor);
      sKeys.put("layout/fragment_follow_up_0", R.layout.fragment_follow_up);
      sKeys.put("layout/fragment_good_network_0", R.layout.fragment_good_network);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_on_demand_appointment_0", R.layout.fragment_on_demand_appointment);
      sKeys.put("layout/fragment_onboarding_first_0", R.layout.fragment_onboarding_first);
      sKeys.put("layout/fragment_onboarding_second_0", R.layout.fragment_onboarding_second);
      sKeys.put("layout/fragment_payment_fail_0", R.layout.fragment_payment_fail);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_prescription_0", R.layout.fragment_prescription);
      sKeys.put("layout/fragment_prescription_list_0", R.layout.fragment_prescription_list);
      sKeys.put("layout/fragment_profile_picture_0", R.layout.fragment_profile_picture);
      sKeys.put("layout/fragment_recent_follow_0", R.layout.fragment_recent_follow);
      sKeys.put("layout/fragment_recent_visit_0", R.layout.fragment_recent_visit);
      sKeys.put("layout/fragment_select_doctor_0", R.layout.fragment_select_doctor);
      sKeys.put("layout/fragment_select_language_0", R.layout.fragment_select_language);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_mobile_0", R.layout.fragment_sign_in_mobile);
      sKeys.put("layout/fragment_sign_in_otp_0", R.layout.fragment_sign_in_otp);
      sKeys.put("layout/fragment_sign_in_select_0", R.layout.fragment_sign_in_select);
      sKeys.put("layout/fragment_terms_and_condition_0", R.layout.fragment_terms_and_condition);
      sKeys.put("layout/fragment_upload_report_0", R.layout.fragment_upload_report);
      sKeys.put("layout/fragment_user_information_0", R.layout.fragment_user_information);
      sKeys.put("layout/fragment_verification_0", R.layout.fragment_verification);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      // This key and "layout/activity_call_end_0" above are distinct strings for distinct layouts,
      // so getLayoutId returns different ids for them, which map to local ids 52 and 3.
      sKeys.put("layout/layout_call_end_0", R.layout.layout_call_end);
      sKeys.put("layout/list_item_appointment_0", R.layout.list_item_appointment);
      sKeys.put("layout/list_item_appointment_cancel_0", R.layout.list_item_appointment_cancel);
      sKeys.put("layout/list_item_banner_0", R.layout.list_item_banner);
      sKeys.put("layout/list_item_follow_0", R.layout.list_item_follow);
      sKeys.put("layout/list_item_hint_appointment_0", R.layout.list_item_hint_appointment);
      sKeys.put("layout/list_item_medicine_0", R.layout.list_item_medicine);
      sKeys.put("layout/list_item_notification_0", R.layout.list_item_notification);
      sKeys.put("layout/list_item_prescription_0", R.layout.list_item_prescription);
      sKeys.put("layout/list_item_visit_0", R.layout.list_item_visit);
      sKeys.put("layout/loading_state_0", R.layout.loading_state);
      // Last of the 63 entries. Its layout id maps to local 63 in INTERNAL_LAYOUT_ID_LOOKUP, which
      // closes the second switch group in getDataBinder.
      sKeys.put("layout/payment_summary_0", R.layout.payment_summary);
    }
  }
}
