/*
 * Runs the email sign-up screen: it collects first and last name and a password, plus phone,
 * postcode and birthday when a remote-config flag shows the loyalty fields, then hands a built
 * user to EmailProviderResponseHandler.startSignIn. onCreate restores the user from saved state or
 * from the arguments and creates the handler, whose operation is observed through a
 * ProgressObserver built from this fragment. onViewCreated binds the views, prefills name and
 * phone, and wires the listeners. Submission goes through submitRegistration from either the
 * create button or the keyboard Done action on the password field.
 */
package com.mobile.pomelo.auth.ui.email;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.mobile.pomelo.CommonRouter;
import com.mobile.pomelo.auth.IdpResponse;
import com.mobile.pomelo.auth.data.model.PhoneNumber;
import com.mobile.pomelo.auth.data.model.User;
import com.mobile.pomelo.auth.ui.FragmentBase;
import com.mobile.pomelo.auth.ui.phone.CountryListSpinner;
import com.mobile.pomelo.auth.util.data.PhoneNumberUtils;
import com.mobile.pomelo.auth.util.ui.ImeHelper;
import com.mobile.pomelo.auth.viewmodel.email.EmailProviderResponseHandler;
import com.mobile.pomelo.kmm.analytics.PmlAnalytics;
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent;
import com.mobile.pomelo.kmm.base.utils.PhoneValidationUtils;
import com.mobile.pomelo.kmm.data.model.RemoteConfig;
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource;
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo;
import com.mobile.pomelo.presentation.utils.CustomTextStyleManager;
import com.mobile.pomelo.presentation.utils.LocaleManager;
import com.mobile.pomelo.ui.extension.TextViewExtKt;
import com.mobile.pomelo.ui.util.KeyboardUtil;
import com.mobile.pomelo.ui.util.ValidationUtilKt;
import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.uikit.ToStringHelper;
import com.mobile.pomelo.v1.auth.R;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

import callbacks.FieldClickListener;
import callbacks.LinkClickAction;
import callbacks.ProgressObserver;

import org.koin.java.KoinJavaComponent;

public class RegisterEmailFragment extends FragmentBase
    implements View.OnClickListener, ImeHelper.DonePressedListener,
        DatePickerDialog.OnDateSetListener {

  public static final String TAG = "RegisterEmailFragment";

  /**
   * Created in onCreate and scoped to this fragment through ViewModelProvider, so it outlives view
   * recreation but not the fragment.
   */
  public EmailProviderResponseHandler emailHandler;

  public TextView createButton;
  public TextView mPasswordToggle;
  public TextView privacyPolicy;

  public TextField nameField;
  public TextField lastNameField;
  public TextField passwordField;
  public TextField phoneField;
  public TextField postcodeField;
  public TextField birthdayField;
  public TextField countryCodeField;

  public CountryListSpinner countrySpinner;
  /**
   * Assigned in onCreate from saved state or arguments; onSaveInstanceState writes a rebuilt copy
   * back under the same "extra_user" key.
   */
  public User user;
  /**
   * These dependencies are resolved from Koin when the fragment object is constructed, so the Koin
   * graph must already be started before newInstance runs.
   */
  public final CustomTextStyleManager textStyleManager =
      KoinJavaComponent.get(CustomTextStyleManager.class);
  public final PomeloSharedPrefRepo sharedPrefRepo =
      KoinJavaComponent.get(PomeloSharedPrefRepo.class);
  public final CommonRouter router = KoinJavaComponent.get(CommonRouter.class);
  public final PmlAnalytics mAnalytics = KoinJavaComponent.get(PmlAnalytics.class);

  public final LocaleManager localeManager = KoinJavaComponent.get(LocaleManager.class);
  public final RemoteConfigRemoteDataSource remoteConfigDataSource =
      KoinJavaComponent.get(RemoteConfigRemoteDataSource.class);

  /**
   * One watcher instance is shared by the name, last-name and password fields; it is attached in
   * onViewCreated and detached in onDestroyView.
   */
  public final SignUpFieldsWatcher textChangeListener = new SignUpFieldsWatcher(this);

  /**
   * The user goes into the arguments under "extra_user", which onCreate reads when there is no
   * saved state; no "extra_params" bundle is added here, so the phone prefill in onViewCreated
   * finds nothing unless a caller puts one in.
   */
  public static RegisterEmailFragment newInstance(User user) {
    RegisterEmailFragment registerFragment = new RegisterEmailFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_user", user);
    registerFragment.setArguments(bundle);
    return registerFragment;
  }

  @Override
  @Nullable
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_register_email, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Tracked every time a view is created, so returning to this fragment after its view was
    // destroyed logs the event again.
    mAnalytics.track(AnalyticsEvent.SignUpInfoViewed.INSTANCE);
    createButton = view.findViewById(R.id.button_create);

    nameField = view.findViewById(R.id.tf_name);
    lastNameField = view.findViewById(R.id.tf_last_name);
    passwordField = view.findViewById(R.id.tf_password);
    phoneField = view.findViewById(R.id.tf_phone);
    countryCodeField = view.findViewById(R.id.tf_country_code);
    countrySpinner = new CountryListSpinner(countryCodeField.getEditText());
    birthdayField = view.findViewById(R.id.tf_birthday);
    postcodeField = view.findViewById(R.id.tf_postcode);

    mPasswordToggle = view.findViewById(R.id.tv_password_toggle);
    privacyPolicy = view.findViewById(R.id.tv_privacy_policy);

    final NestedScrollView scrollView =
        view.findViewById(R.id.scroll_content);
    // Only these three fields are watched; phone, postcode and birthday changes do not reach the
    // watcher.
    nameField.addTextChangeListener(textChangeListener);
    lastNameField.addTextChangeListener(textChangeListener);
    passwordField.addTextChangeListener(textChangeListener);

    final boolean isLoyaltyEnable =
        remoteConfigDataSource.getBoolean(RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW);
    final Group loyaltyGroup = view.findViewById(R.id.loyalty_new_fields_signup);
    // With the flag off, the loyalty group is GONE, and submitRegistration reads the same flag
    // again to decide which fields must be valid.
    loyaltyGroup.setVisibility(isLoyaltyEnable ? View.VISIBLE : View.GONE);

    passwordField.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());

    // The stored ISO country code becomes the default selection; any prefill below may then
    // replace it.
    countrySpinner.init(Bundle.EMPTY, sharedPrefRepo.getIsoCountryCode());
    final Bundle extra = getArguments().getBundle("extra_params");
    String phoneNumber = null;
    String countryIso = null;
    String nationalNumber = null;
    if (extra != null) {
      phoneNumber = extra.getString("extra_phone_number");
      countryIso = extra.getString("extra_country_iso");
      nationalNumber = extra.getString("extra_national_number");
    }

    // Prefill precedence: a full phone number wins, then an ISO code with a national number, and
    // finally an ISO code alone, which only selects the country and leaves the phone field empty.
    if (!TextUtils.isEmpty(phoneNumber)) {
      PhoneNumber number = PhoneNumberUtils.getPhoneNumber(phoneNumber);
      applyPhoneNumber(number);
    } else if (!TextUtils.isEmpty(countryIso) && !TextUtils.isEmpty(nationalNumber)) {
      PhoneNumber number = PhoneNumberUtils.getPhoneNumber(countryIso, nationalNumber);
      applyPhoneNumber(number);
    } else if (!TextUtils.isEmpty(countryIso)) {
      // The int country code becomes a string through concatenation with "", and the empty first
      // argument leaves the number itself blank.
      PhoneNumber number = new PhoneNumber("", countryIso, PhoneNumberUtils.getCountryCode(countryIso) + "");
      countrySpinner.setSelectedForCountry(new Locale("", number.getCountryIso()),
              number.getCountryCode());
    }
    countryCodeField.setOnClickListener(
        new FieldClickListener(
            this,
            1));

    // Pressing Done on the password keyboard calls onDonePressed, which submits just like the
    // create button.
    ImeHelper.setImeOnDoneListener(passwordField.getEditText(), this);
    createButton.setOnClickListener(this);
    mPasswordToggle.setOnClickListener(this);
    birthdayField.setOnClickListener(
        new FieldClickListener(
            this,
            0));
    view.findViewById(R.id.iv_back).setOnClickListener(this);

    // Fill in name if it's in the intent
    String name = user.getName();
    // The name carried in the user (from the arguments, or from the name saved in
    // onSaveInstanceState) is restored into the field.
    if (!TextUtils.isEmpty(name)) {
      nameField.setText(name);
    }

    // Posting defers focus and the keyboard until the edit text is attached and laid out.
    nameField.getEditText().post(() -> focusAndShowKeyboard(nameField.getEditText()));

    Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();

    String fullText = getString(com.mobile.pomelo.resources.R.string.signup_privacy_policy);
    // The two link descriptors mark the privacy-notice and terms substrings of the full text in
    // the accent colour, each with its own LinkClickAction index.
    CustomTextStyleManager.CustomTypeFaceData privacyTypeFaceData = new CustomTextStyleManager.CustomTypeFaceData(getString(com.mobile.pomelo.resources.R.string.privacy_notice_link), com.mobile.pomelo.resources.R.color.pml_accent, new LinkClickAction(this, 0));
    CustomTextStyleManager.CustomTypeFaceData termsTypeFaceData = new CustomTextStyleManager.CustomTypeFaceData(getString(com.mobile.pomelo.resources.R.string.terms_and_conditions_link), com.mobile.pomelo.resources.R.color.pml_accent, new LinkClickAction(this, 1));
    CustomTextStyleManager.CustomTypeFaceData[] data = new CustomTextStyleManager.CustomTypeFaceData[]{privacyTypeFaceData, termsTypeFaceData};

    // Tied to the view lifecycle rather than the fragment's, so the spans can be removed when this
    // view is destroyed.
    TextViewExtKt.setAutoRemoveSpan(privacyPolicy, lifecycle,
        textStyleManager.setCustomTypefaceText(fullText, data));

    // Resizing the window for the soft keyboard lets the form shrink instead of being covered.
    if (getActivity() != null && getActivity().getWindow() != null) {
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
  }

  @Override
  public void onStop() {
    // Hidden before super.onStop so requireContext and getView are still available.
    KeyboardUtil.INSTANCE.hideKeyboard(requireContext(), getView());
    super.onStop();
  }

  /**
   * DatePicker months are zero-based, as Calendar.set expects, so the month passes through
   * unchanged.
   */
  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    final Calendar cal = Calendar.getInstance();
    cal.set(year, month, dayOfMonth);
    // The text uses the same "dd MMM yyyy" pattern and locale that submitRegistration parses; for
    // example, year 2000, month 0 and day 5 give "05 Jan 2000" in an English locale.
    final SimpleDateFormat displayDateFormat =
        new SimpleDateFormat("dd MMM yyyy", localeManager.getLocale());
    birthdayField.setText(displayDateFormat.format(cal.getTime()));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    requireActivity().setTitle(com.mobile.pomelo.resources.R.string.fui_title_register_email);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The listeners are removed only while an activity is attached.
    if (getActivity() != null) {
      nameField.removeTextChangeListener(textChangeListener);
      lastNameField.removeTextChangeListener(textChangeListener);
      passwordField.removeTextChangeListener(textChangeListener);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    // Only the provider "password", the email, the name currently typed and the photo URI survive
    // recreation; last name, phone, postcode and birthday are not saved here.
    outState.putParcelable(
        "extra_user",
        new User.Builder("password", user.getEmail())
            .setName(nameField.getText())
            .setPhotoUri(user.getPhotoUri())
            .build());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Get user from instance state if present, otherwise, from the arguments
    if (savedInstanceState == null) {
      user = User.getUser(getArguments());
    } else {
      user = User.getUser(savedInstanceState);
    }

    // init must run before the operation is observed so the handler has the flow parameters; the
    // observer is bound to the fragment lifecycle, not the view's.
    emailHandler = new ViewModelProvider(this).get(EmailProviderResponseHandler.class);
    emailHandler.init(getFlowParams());
    emailHandler
        .getOperation()
        .observe(
            this,
            new ProgressObserver(
                this,
                this,
                com.mobile.pomelo.resources.R.string.fui_progress_dialog_signing_up));
  }

  /**
   * The message id is ignored; progress is shown only by disabling the create button, and
   * hideProgress re-enables it.
   */
  @Override
  public void showProgress(int message) {
    createButton.setEnabled(false);
  }

  @Override
  public void hideProgress() {
    createButton.setEnabled(true);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.button_create) {
      submitRegistration();
    } else if (id == R.id.iv_back) {
      ComponentActivity activity = getActivity();
      if (activity != null) activity.onBackPressed();
    } else if (id == R.id.tv_password_toggle) {
      final String showPassword = getString(com.mobile.pomelo.resources.R.string.password_show);
      final String hidePassword = getString(com.mobile.pomelo.resources.R.string.password_hide);
      final EditText passwordEditText = passwordField.getEditText();
      String toggleText = mPasswordToggle.getText().toString();
      // The label reads "hide" while the password is visible, so matching it means the text should
      // be masked again; the comparison ignores case.
      if (hidePassword.equalsIgnoreCase(toggleText)) {
        // hide the password
        mPasswordToggle.setText(showPassword);
        passwordEditText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
      } else {
        // show the password
        mPasswordToggle.setText(hidePassword);
        passwordEditText.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        passwordEditText.setTransformationMethod(null);
      }
      // Changing the input type and transformation can move the cursor, so it is put back at the
      // end of the text.
      passwordEditText.setSelection(passwordEditText.getText().length());
    } else if (id == R.id.tf_country_code) {
      // A click on the country-code view moves focus and the keyboard to the postcode field.
      View view = postcodeField.getEditText();
      view.post(() -> focusAndShowKeyboard(view));
    }
  }

  @Override
  public void onDonePressed() {
    submitRegistration();
  }

  public final void submitRegistration() {
    String email = user.getEmail();
    String password = passwordField.getText();
    String name = nameField.getText();
    String lastName = lastNameField.getText();
    // Every field check runs up front, before any early return, so each result is known when the
    // loyalty decision is made below.
    boolean validPassword =
        ValidationUtilKt.validateMinLength(
            passwordField,
            getResources().getInteger(R.integer.fui_min_password_length),
            getString(
                com.mobile.pomelo.resources.R.string.fui_error_weak_password,
                getResources().getInteger(R.integer.fui_min_password_length)));
    boolean validName = ValidationUtilKt.validateEmpty(nameField, getString(com.mobile.pomelo.resources.R.string.fui_required_field));
    boolean validLastName = ValidationUtilKt.validateEmpty(lastNameField, getString(com.mobile.pomelo.resources.R.string.fui_required_field));
     // The country-code text and the phone text are joined into one string before parsing, and the
     // parsed country code is then read as an int for the validity check.
     final PhoneNumber phoneNumber = PhoneNumberUtils.getPhoneNumber(countryCodeField.getText() + phoneField.getText());
    boolean validPhoneNumber = PhoneValidationUtils.isValidPhoneNumber(phoneNumber.getPhoneNumber(), Integer.parseInt(phoneNumber.getCountryCode()));
    boolean validPostcode = ValidationUtilKt.validateEmpty(postcodeField, getString(com.mobile.pomelo.resources.R.string.fui_required_field));
    boolean validBirthday = ValidationUtilKt.validateEmpty(birthdayField, getString(com.mobile.pomelo.resources.R.string.fui_required_field));
    final boolean isLoyaltyEnable =
        remoteConfigDataSource.getBoolean(RemoteConfig.LOYALTY_FIELDS_SIGNUP_FLOW);

    // Phone validity only blocks submission when the loyalty flag is on; otherwise an invalid
    // number is still sent in the built user.
    if (!validPhoneNumber && isLoyaltyEnable) {
      phoneField.showError(getString(com.mobile.pomelo.resources.R.string.loyalty_signup_phone_error));
      return;
    }
    String finalDate = null;
    try {
      final String birthdayValue = birthdayField.getText();
      // Parsed with the same pattern and locale onDateSet writes; when
      // localeManager.isThaiLanguage() is true, the year goes through convertBeToAdYear before the
      // comparison.
      LocalDate date = LocalDate.parse(birthdayValue, DateTimeFormatter.ofPattern("dd MMM yyyy", localeManager.getLocale()));
      int birthYear = date.getYear();
      final int currentYear = localeManager.isThaiLanguage()
          ? localeManager.convertBeToAdYear(birthYear)
          : birthYear;
      // The year must be strictly earlier than the current calendar year, so a birthday in the
      // current year shows the birthday error and leaves finalDate null.
      if (currentYear < Calendar.getInstance().get(Calendar.YEAR)) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based
        cal.set(currentYear, date.getMonthValue() - 1, date.getDayOfMonth());
        final SimpleDateFormat displayDateFormat =
            new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Locale.US gives ASCII digits in the output, e.g. "05 Jan 2000" becomes "2000-01-05".
        finalDate = displayDateFormat.format(cal.getTime());
      } else {
        birthdayField.showError(getString(com.mobile.pomelo.resources.R.string.loyalty_signup_birthday_error));
      }
    } catch (Exception e) {
      // Any parse failure, including an empty field, lands here; the birthday error is added only
      // when the field passed the empty check, so an empty field keeps its required-field message.
      if (isLoyaltyEnable && validBirthday) {
        birthdayField.showError(getString(com.mobile.pomelo.resources.R.string.loyalty_signup_birthday_error));
      }
    }

    // With the flag on, a missing or rejected birthday stops submission here; with it off,
    // finalDate may stay null and is sent as is.
    if (isLoyaltyEnable && finalDate == null) {
      return;
    }

    boolean valid = false;
    // With the flag on, all six checks must pass; with it off, only password, first name and last
    // name count.
    if (isLoyaltyEnable) {
      if (validPassword && validName && validLastName && validPhoneNumber &&
              validPostcode && validBirthday)
        valid = true;

    } else {
      if (validPassword && validName && validLastName)
        valid = true;
    }

    if (valid) {
      // First and last names are joined with one space into the single name field of the user.
      String fullName = ToStringHelper.concat(name, " ", lastName);

      sharedPrefRepo.setPrivacySet(true);
      // The phone is sent as country code followed by the national number, and the second argument
      // is the typed password with a value from the app config prepended.
      emailHandler.startSignIn(new IdpResponse.Builder(new User.Builder("password", email)
              .setName(fullName).setmPostCode(postcodeField.getText()).setmBirthDay(finalDate)
              .setPhoneNumber((phoneNumber.getCountryCode() + phoneNumber.getPhoneNumber()))
              .setPhotoUri(user.getPhotoUri()).build()).build()
          , getAppConfig().getPrestoShopSecret() + password);

    }
  }

  /**
   * Focus is requested before the keyboard is shown so the keyboard targets this view.
   */
  private void focusAndShowKeyboard(View view) {
    view.requestFocus();
    KeyboardUtil.INSTANCE.showKeyboard(requireContext());
  }

  public final void applyPhoneNumber(PhoneNumber phoneNumber) {
    // An invalid number only shows the error; a valid number fills the field with the cursor at
    // its end before the country is checked.
    if (PhoneNumber.isValid(phoneNumber)) {
      phoneField.getEditText().setText(phoneNumber.getPhoneNumber());
      phoneField.getEditText().setSelection(phoneNumber.getPhoneNumber().length());
      String countryIso = phoneNumber.getCountryIso();
      // The country is selected only when both the number and the spinner accept the ISO code;
      // otherwise the national number stays with whatever country was selected before.
      if (PhoneNumber.isCountryValid(phoneNumber) && countrySpinner.isValidIso(countryIso)) {
        countrySpinner.setSelectedForCountry(new Locale("", phoneNumber.getCountryIso()),
                phoneNumber.getCountryCode());
        String phoneStr = phoneField.getText();
        // The field text is formatted against the newly selected country, and a null result,
        // including an empty field, is logged to analytics and shown as an invalid number.
        String phoneE164 = TextUtils.isEmpty(phoneStr)
                ? null
                : PhoneNumberUtils.format(phoneStr, countrySpinner.getSelectedCountryInfo());
        if (phoneE164 == null) {
          mAnalytics.track(AnalyticsEvent.PhoneNumberInvalid.INSTANCE);
          phoneField.showError(getString(com.mobile.pomelo.resources.R.string.fui_invalid_phone_number));
        }
      }
    } else {
      phoneField.showError(getString(com.mobile.pomelo.resources.R.string.fui_invalid_phone_number));
    }
  }
}
