/*
 * Builds an App Inventor screen named Setup: two rows, each holding a label and a text box, plus a
 * button labelled CONFIRM and a TinyDB store. Calling $define runs the module body,
 * run(CallContext), which resets the form's environments and queues form properties, components,
 * events and handlers into lists; when the runtime reports the REPL, it applies them at once
 * instead. $define then registers the queued events, forces the deferred thunks, creates each
 * component in its container, binds global values, runs each component's property thunk and calls
 * Initialize on each. At Initialize the text boxes load the TinyDB values under "roll" and
 * "scene", and Button1's Click stores them back and closes the screen. Incoming events reach their
 * handlers through dispatchEvent, which finds them in the form environment by the component and
 * event names.
 */
package valvadex.ai_giuseppe_latini.Ciak;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Setup extends Form implements Runnable {
  /**
   * Static reference to the live form. run(CallContext) clears it and $define sets it to this once
   * the module body has run. Because the field shares the class's name, Java resolves expressions
   * such as Setup.FORM_NAME through this field; static members are still reached while it is null.
   */
  public static Setup Setup;
  /**
   * Applies the screen properties through the runtime, which converts each value to the named type
   * (text, number or boolean) before setting it. Only the last call's result is returned.
   * formPropertiesThunk (selector 20) reaches this method, and outside the REPL run(CallContext)
   * queues that thunk as a Promise for $define to force.
   */
  static Object initFormProperties() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.APP_NAME,"Ciak",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.BACKGROUND_COLOR,Setup.BACKGROUND_COLOR_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SCREEN_ORIENTATION,"landscape",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SCROLLABLE,Boolean.TRUE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SHOW_LISTS_AS_JSON,Boolean.FALSE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SIZING,"Fixed",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.THEME,"Classic",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.TITLE,"Setup",Setup.TEXT_TYPE);
    return $result;
  }
  /**
   * Set to Boolean.FALSE by run(CallContext).
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Set to FORM_NAME by run(CallContext).
   */
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Maps names to values: the form itself, each created component and each event handler.
   * run(CallContext) creates it, so lookups before that see null.
   */
  public Environment form$Mnenvironment;
  /**
   * Holds global variables. $define binds each queued variable here, including the null-value
   * entry.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Pairs of component name and event name, newest first, because addToEvents conses onto the
   * head. $define registers them in this order without reversing.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Four-element lists of container name, class name, component name, and property thunk or
   * Boolean.FALSE, newest first. $define reverses the list so components are created in the order
   * run(CallContext) queued them, each container before its children.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of variable symbol and value thunk, newest first. $define reverses the list and binds
   * each thunk's result in the global variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Thunks and promises that $define forces, oldest first, after registering events and before
   * creating any component.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * The symbol Setup. It serves as the form's own name and as the container of the top-level
   * components, and $define binds it to this form.
   */
  static final SimpleSymbol FORM_NAME;

  /**
   * Module body. It resets the form's state and queues the whole screen definition, or applies it
   * directly in the REPL. $define calls it before doing any creation. Each component must be
   * queued after its container, because $define creates components in queue order and finds each
   * container by name.
   */
  public final void run(CallContext $ctx) throws Throwable {
      Consumer $result = $ctx.consumer;
      // The runtime module must be a Runnable. Otherwise the ClassCastException is reported as a
      // WrongType for argument 1 of Runnable.run().
      Object runtimeModule = require.find("com.google.youngandroid.runtime");

      Runnable runtimeRunnable = null;
      try
      {
        runtimeRunnable = (Runnable) runtimeModule;
      }
      catch (java.lang.ClassCastException e)
      {
        throw new WrongType(e, "java.lang.Runnable.run()",
          1, runtimeModule);
      }
      runtimeRunnable.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after the form symbol, that is "Setup".
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      // Example: the symbol Setup gives "Setup", and the append gives "Setup-global-vars" as the
      // global variable environment's name.
      FString globalVarEnvironmentName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(((globalVarEnvironmentName == null) ? null : globalVarEnvironmentName.toString()));
      // The static form reference stays null until $define assigns it.
      Setup = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      // All four queues start empty on every run, so entries from a previous run do not carry
      // over.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module is located and run a second time, after the fields have been reset.
      runtimeModule = require.find("com.google.youngandroid.runtime");
      runtimeRunnable = null;
      try
          {
        runtimeRunnable = (Runnable) runtimeModule;
        }
      catch (java.lang.ClassCastException e)
        {
        throw new WrongType(e, "java.lang.Runnable.run()",
              1, runtimeModule);
        }
      runtimeRunnable.run();
      // Outside the REPL, the form properties are wrapped in a Promise around formPropertiesThunk
      // and forced later by $define. In the REPL they are set now, and only the Title call's
      // result is written to the consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        } else {
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.APP_NAME,"Ciak",Setup.TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.BACKGROUND_COLOR,Setup.BACKGROUND_COLOR_VALUE,Setup.NUMBER);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SCREEN_ORIENTATION,"landscape",Setup.TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SCROLLABLE,Boolean.TRUE,Setup.BOOLEAN);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SHOW_LISTS_AS_JSON,Boolean.FALSE,Setup.BOOLEAN);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.SIZING,"Fixed",Setup.TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.THEME,"Classic",Setup.TEXT_TYPE);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(Setup.FORM_NAME,Setup.TITLE,"Setup",Setup.TEXT_TYPE), $result);
        }
      // The Initialize handler is bound under the symbol Setup$Initialize. dispatchEvent reaches
      // it through lookupHandler for component Setup and event Initialize.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToFormEnvironment(Setup.SETUP_INITIALIZE, Setup$Initialize);
      } else {
        runtime.addToCurrentFormEnvironment(Setup.SETUP_INITIALIZE, Setup$Initialize);
      }
      // Outside the REPL the event is queued for $define to register. In the REPL it is registered
      // at once with the runtime's current form.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToEvents(Setup.FORM_NAME, Setup.INITIALIZE);
      } else {
        EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Setup", "Initialize");
      }
      // Each component field is cleared before its entry is queued. $define later fills the field
      // by reflection using the component's name, so field names must equal the component symbols.
      HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        // HorizontalArrangement1 goes into the form. The label and text box queued next name it as
        // their container, so it must already be created when they are, which holds because
        // $define creates components in queue order.
        addToComponents(Setup.FORM_NAME, Setup.HORIZONTAL_ARRANGEMENT_CLASS, Setup.HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.FORM_NAME, Setup.HORIZONTAL_ARRANGEMENT_CLASS_REPL, Setup.HORIZONTAL_ARRANGEMENT1, horizontalArrangement1ReplThunk), $result);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToComponents(Setup.HORIZONTAL_ARRANGEMENT1, Setup.LABEL_CLASS, Setup.LABEL1, label1Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.HORIZONTAL_ARRANGEMENT1, Setup.LABEL_CLASS_REPL, Setup.LABEL1, label1ReplThunk), $result);
      }
      TextBox1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToComponents(Setup.HORIZONTAL_ARRANGEMENT1, Setup.TEXT_BOX_CLASS, Setup.TEXT_BOX1, textBox1Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.HORIZONTAL_ARRANGEMENT1, Setup.TEXT_BOX_CLASS_REPL, Setup.TEXT_BOX1, textBox1ReplThunk), $result);
      }
      // The second row, also placed directly in the form, holds Label2 and TextBox2.
      HorizontalArrangement2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToComponents(Setup.FORM_NAME, Setup.HORIZONTAL_ARRANGEMENT_CLASS_2, Setup.HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.FORM_NAME, Setup.HORIZONTAL_ARRANGEMENT_CLASS_REPL_2, Setup.HORIZONTAL_ARRANGEMENT2, horizontalArrangement2ReplThunk), $result);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToComponents(Setup.HORIZONTAL_ARRANGEMENT2, Setup.LABEL_CLASS_2, Setup.LABEL2, label2Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.HORIZONTAL_ARRANGEMENT2, Setup.LABEL_CLASS_REPL_2, Setup.LABEL2, label2ReplThunk), $result);
      }
      TextBox2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToComponents(Setup.HORIZONTAL_ARRANGEMENT2, Setup.TEXT_BOX_CLASS_2, Setup.TEXT_BOX2, textBox2Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.HORIZONTAL_ARRANGEMENT2, Setup.TEXT_BOX_CLASS_REPL_2, Setup.TEXT_BOX2, textBox2ReplThunk), $result);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        // Button1 is placed in the form itself after both rows, so it is created after them.
        addToComponents(Setup.FORM_NAME, Setup.BUTTON_CLASS, Setup.BUTTON1, button1Thunk);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.FORM_NAME, Setup.BUTTON_CLASS_REPL, Setup.BUTTON1, button1ReplThunk), $result);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        // Binds the Click handler under Button1$Click, the name lookupHandler uses for component
        // Button1 and event Click.
        addToFormEnvironment(Setup.BUTTON1_CLICK, Button1$Click);
      } else {
        runtime.addToCurrentFormEnvironment(Setup.BUTTON1_CLICK, Button1$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        addToEvents(Setup.BUTTON1, Setup.CLICK);
      } else {
        EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
      }
      TinyDB1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
        // TinyDB1 is queued with Boolean.FALSE instead of a property thunk, so $define's property
        // pass skips it.
        addToComponents(Setup.FORM_NAME, Setup.TINY_DB_CLASS, Setup.TINY_DB1, Boolean.FALSE);
      } else {
        Values.writeValues(runtime.addComponentWithinRepl(Setup.FORM_NAME, Setup.TINY_DB_CLASS_REPL, Setup.TINY_DB1, Boolean.FALSE), $result);
      }
      // Called only after every queue entry or REPL call above has been made.
      runtime.initRuntime();
    }

  /**
   * Filled by $define through reflection. Button1$Click reads its Text and Setup$Initialize sets
   * it.
   */
  public TextBox TextBox1;

  /**
   * Sets the row's horizontal alignment and its width. The Repl version goes to
   * runtime.addComponentWithinRepl and the plain version is queued for $define. Both set the same
   * properties, so an edit to one must be repeated in the other.
   */
  static Object initHorizontalArrangement1Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT1,Setup.ALIGN_HORIZONTAL,Setup.ALIGN_HORIZONTAL_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT1,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  /**
   * Same properties as the Repl version above; $define runs it through horizontalArrangement1Thunk
   * after all components exist.
   */
  static Object initHorizontalArrangement1() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT1,Setup.ALIGN_HORIZONTAL,Setup.ALIGN_HORIZONTAL_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT1,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  /**
   * Sets Label1's font size, turns off its margins, sets its text to "ROLL:" and sets its text
   * colour. The value of the last call is returned.
   */
  static Object initLabel1Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.HAS_MARGINS,Boolean.FALSE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.TEXT,"ROLL:",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.TEXT_COLOR,Setup.LABEL1_TEXT_COLOR,Setup.NUMBER);
    return $result;
  }

  /**
   * Same settings as initLabel1Repl; label1Thunk in the components queue points here.
   */
  static Object initLabel1() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.HAS_MARGINS,Boolean.FALSE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.TEXT,"ROLL:",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL1,Setup.TEXT_COLOR,Setup.LABEL1_TEXT_COLOR,Setup.NUMBER);
    return $result;
  }

  /**
   * Sets TextBox1's background colour, font size, alignment and text colour, and gives it the same
   * width setting as its row. The text itself is set later, by Setup$Initialize.
   */
  static Object initTextBox1Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.BACKGROUND_COLOR,Setup.TEXT_BOX1_BACKGROUND,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.TEXT_ALIGNMENT,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.TEXT_COLOR,Setup.TEXT_BOX1_TEXT_COLOR,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  /**
   * Same settings as initTextBox1Repl, run by $define through textBox1Thunk.
   */
  static Object initTextBox1() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.BACKGROUND_COLOR,Setup.TEXT_BOX1_BACKGROUND,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.TEXT_ALIGNMENT,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.TEXT_COLOR,Setup.TEXT_BOX1_TEXT_COLOR,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  /**
   * Same alignment and width settings as the first row, applied to HorizontalArrangement2.
   */
  static Object initHorizontalArrangement2Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT2,Setup.ALIGN_HORIZONTAL,Setup.ALIGN_HORIZONTAL_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT2,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  static Object initHorizontalArrangement2() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT2,Setup.ALIGN_HORIZONTAL,Setup.ALIGN_HORIZONTAL_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.HORIZONTAL_ARRANGEMENT2,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  /**
   * Like Label1 except for the text "DIR/CAM" and its own colour constant.
   */
  static Object initLabel2Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.HAS_MARGINS,Boolean.FALSE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.TEXT,"DIR/CAM",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.TEXT_COLOR,Setup.LABEL2_TEXT_COLOR,Setup.NUMBER);
    return $result;
  }

  static Object initLabel2() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.HAS_MARGINS,Boolean.FALSE,Setup.BOOLEAN);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.TEXT,"DIR/CAM",Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.LABEL2,Setup.TEXT_COLOR,Setup.LABEL2_TEXT_COLOR,Setup.NUMBER);
    return $result;
  }

  /**
   * Same five settings as TextBox1, using TextBox2's own colour constants.
   */
  static Object initTextBox2Repl() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.BACKGROUND_COLOR,Setup.TEXT_BOX2_BACKGROUND,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.TEXT_ALIGNMENT,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.TEXT_COLOR,Setup.TEXT_BOX2_TEXT_COLOR,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  static Object initTextBox2() throws Throwable {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.BACKGROUND_COLOR,Setup.TEXT_BOX2_BACKGROUND,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.FONT_SIZE,Setup.FONT_SIZE_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.TEXT_ALIGNMENT,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.TEXT_COLOR,Setup.TEXT_BOX2_TEXT_COLOR,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.WIDTH,Setup.FILL_PARENT,Setup.NUMBER);
    return $result;
  }

  static final IntNum BACKGROUND_COLOR_VALUE;

  static final SimpleSymbol TITLE;

  static final SimpleSymbol SHOW_LISTS_AS_JSON;

  static final SimpleSymbol TEXT_BOX1;

  static final SimpleSymbol WIDTH;

  static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL;

  /**
   * Each public ModuleMethod field wraps one of the form's methods so Scheme code can call it. The
   * constructor builds it with a selector that Setup$frame dispatches on.
   */
  public final ModuleMethod add$Mnto$Mnevents;

  static final FString TINY_DB_CLASS;

  static final SimpleSymbol HAS_MARGINS;

  public TextBox TextBox2;

  static final FString BUTTON_CLASS_REPL;

  static final IntNum TEXT_BOX1_TEXT_COLOR;

  /**
   * Method name used by Button1$Click to write both values to TinyDB1.
   */
  static final SimpleSymbol STORE_VALUE;

  static final FString TEXT_BOX_CLASS_2;

  /**
   * Argument type list (text any) sent with the TinyDB GetValue call for the "scene" key in
   * Setup$Initialize.
   */
  static final PairWithPosition INITIALIZE_SCENE_ARG_TYPES;

  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;

  static final SimpleSymbol TINY_DB1;

  static final FString TEXT_BOX_CLASS_REPL;

  static final SimpleSymbol BOOLEAN;

  static final SimpleSymbol BACKGROUND_COLOR;

  static final SimpleSymbol GET_MESSAGE;

  public Label Label1;

  public Label Label2;

  /**
   * Argument type list sent with the StoreValue call for the "roll" key in Button1$Click.
   */
  static final PairWithPosition CLICK_ROLL_ARG_TYPES;

  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;

  static final FString TEXT_BOX_CLASS_REPL_2;

  public final ModuleMethod onCreate;

  static final FString LABEL_CLASS_2;

  static final FString HORIZONTAL_ARRANGEMENT_CLASS;

  static final SimpleSymbol NUMBER;

  static final SimpleSymbol APP_NAME;

  static final FString LABEL_CLASS_REPL_2;

  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol SCREEN_ORIENTATION;

  public TinyDB TinyDB1;

  public final ModuleMethod android$Mnlog$Mnform;

  static final SimpleSymbol SETUP_INITIALIZE;

  static final SimpleSymbol INITIALIZE;

  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1;

  static final FString LABEL_CLASS_REPL;

  static final SimpleSymbol TEXT_ALIGNMENT;

  public HorizontalArrangement HorizontalArrangement1;

  public HorizontalArrangement HorizontalArrangement2;

  static final SimpleSymbol THEME;

  static final SimpleSymbol LABEL2;

  static final SimpleSymbol GET_SIMPLE_NAME;

  static final SimpleSymbol SCROLLABLE;

  static final FString TINY_DB_CLASS_REPL;

  public Button Button1;

  /**
   * Thunk with selector 18, which returns null. $define binds its result as the global
   * *the-null-value*. Every constructor call replaces it.
   */
  static ModuleMethod nullThunk = null;

  static final SimpleSymbol SEND_ERROR;

  static final SimpleSymbol LOOKUP_HANDLER;

  static final SimpleSymbol BUTTON1;

  static final IntNum LABEL1_TEXT_COLOR;

  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;

  static final SimpleSymbol ANY;

  static final IntNum FILL_PARENT;

  public final ModuleMethod dispatchEvent;

  static final FString TEXT_BOX_CLASS;

  static final SimpleSymbol CLICK;

  static final IntNum FONT_SIZE_VALUE;

  static final SimpleSymbol TEXT;

  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;

  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;

  static final SimpleSymbol SIZING;

  static final FString BUTTON_CLASS;

  static final IntNum TEXT_ALIGNMENT_VALUE;

  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;

  static final SimpleSymbol ADD_TO_EVENTS;

  static final SimpleSymbol ADD_TO_GLOBAL_VARS;

  static final SimpleSymbol SHAPE;

  public final ModuleMethod send$Mnerror;

  public final ModuleMethod add$Mnto$Mncomponents;

  public final ModuleMethod get$Mnsimple$Mnname;

  static final PairWithPosition INITIALIZE_ROLL_ARG_TYPES;

  public final ModuleMethod lookup$Mnhandler;

  static final SimpleSymbol BUTTON1_CLICK;

  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;

  static final IntNum TEXT_BOX2_TEXT_COLOR;

  static final IntNum LABEL2_TEXT_COLOR;

  static final SimpleSymbol ALIGN_HORIZONTAL;

  static final IntNum ALIGN_HORIZONTAL_VALUE;

  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2;

  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;

  static final SimpleSymbol ANDROID_LOG_FORM;

  static final SimpleSymbol TEXT_COLOR;

  /**
   * Method name used by Setup$Initialize to read both values from TinyDB1.
   */
  static final SimpleSymbol GET_VALUE;

  static final SimpleSymbol NULL_VALUE;

  public final ModuleMethod $define;

  public final ModuleMethod process$Mnexception;

  static final IntNum TEXT_BOX2_BACKGROUND;

  /**
   * Thunk with selector 20 that runs initFormProperties. Outside the REPL, run(CallContext) wraps
   * it in a Promise.
   */
  static ModuleMethod formPropertiesThunk = null;

  static final SimpleSymbol DISPATCH_EVENT;

  /**
   * The per-component property thunks below hold selectors 22 to 35. Each is the fourth element of
   * a components-queue entry or the thunk passed to the REPL. The constructor sets them, so they
   * are null before any Setup exists.
   */
  static ModuleMethod horizontalArrangement1Thunk = null;

  static final FString HORIZONTAL_ARRANGEMENT_CLASS_REPL_2;

  static final FString HORIZONTAL_ARRANGEMENT_CLASS_2;

  static final SimpleSymbol DISPATCH_GENERIC_EVENT;

  public final ModuleMethod dispatchGenericEvent;

  public final ModuleMethod Setup$Initialize;

  static ModuleMethod horizontalArrangement1ReplThunk = null;

  static final IntNum TEXT_BOX1_BACKGROUND;

  static final FString LABEL_CLASS;

  /**
   * Joins the names of the given symbols into one new symbol. For example, the symbols Button1, $
   * and Click give the symbol Button1$Click. Every element must be a Symbol; any other element
   * fails the cast in the loop.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray,0);
    Procedure apply = Scheme.apply;
    ModuleMethod stringAppend = strings.string$Mnappend;
    Object result = LList.Empty;
    Object rest = symbols;
    // Collect the name of each symbol, then join them into one new symbol
    while (rest != LList.Empty)
    {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      // Prepending collects the names in reverse order. reverseInPlace restores argument order
      // before string-append is applied to the list.
      result = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), result);
    }
    return misc.string$To$Symbol((CharSequence) apply.apply2(stringAppend,LList.reverseInPlace(result)));
  }

  static final PairWithPosition CLICK_SCENE_ARG_TYPES;

  static final SimpleSymbol ADD_TO_COMPONENTS;

  static final SimpleSymbol LABEL1;

  static ModuleMethod label1ReplThunk = null;

  static ModuleMethod label1Thunk = null;

  static final SimpleSymbol FONT_SIZE;

  static ModuleMethod textBox1ReplThunk = null;

  static ModuleMethod textBox1Thunk = null;

  static final SimpleSymbol TEXT_BOX2;

  static ModuleMethod horizontalArrangement2ReplThunk = null;

  static ModuleMethod horizontalArrangement2Thunk = null;

  static final SimpleSymbol TEXT_TYPE;

  static ModuleMethod label2ReplThunk = null;

  static ModuleMethod label2Thunk = null;

  static ModuleMethod textBox2ReplThunk = null;

  static ModuleMethod textBox2Thunk = null;

  static ModuleMethod button1ReplThunk = null;

  static ModuleMethod button1Thunk = null;

  public final ModuleMethod Button1$Click;

  static {
    // Each symbol goes through readResolve, which yields the shared symbol for that name, so these
    // constants are the same objects as equally named symbols elsewhere. Any failure in this block
    // is rethrown unchecked by rethrow$.
    try {
      ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      TINY_DB_CLASS = new FString("com.google.appinventor.components.runtime.TinyDB");
      TINY_DB_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // The TinyDB calls' argument types, (text any), each with its place in the blocks source.
      CLICK_SCENE_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          434409),
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          434403);
      // Same (text any) list as CLICK_SCENE_ARG_TYPES, sent with the StoreValue call for the
      // "roll" key.
      CLICK_ROLL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          434292),
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          434286);
      STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
      SHAPE = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_BOX_CLASS_2 = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXT_BOX2_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      TEXT_BOX2_BACKGROUND = IntNum.make(16777215);
      TEXT_BOX_CLASS_REPL_2 = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL_CLASS_2 = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      LABEL_CLASS_REPL_2 = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_CLASS_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT_CLASS_REPL_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      TEXT_BOX_CLASS = new FString("com.google.appinventor.components.runtime.TextBox");
      TEXT_BOX1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      TEXT_ALIGNMENT_VALUE = IntNum.make(1);
      TEXT_ALIGNMENT = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      TEXT_BOX1_BACKGROUND = IntNum.make(16777215);
      TEXT_BOX_CLASS_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
      LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
      TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      HAS_MARGINS = (SimpleSymbol) new SimpleSymbol("HasMargins").readResolve();
      FONT_SIZE_VALUE = IntNum.make(24);
      FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      LABEL_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Label");
      HORIZONTAL_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      FILL_PARENT = IntNum.make(-2);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT_CLASS_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SETUP_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Setup$Initialize").readResolve();
      INITIALIZE_SCENE_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          86287),
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          86281);
      TEXT_BOX2 = (SimpleSymbol) new SimpleSymbol("TextBox2").readResolve();
      // Argument type list sent with the GetValue call for the "roll" key.
      INITIALIZE_ROLL_ARG_TYPES = PairWithPosition.make(TEXT_TYPE,
          PairWithPosition.make(ANY, LList.Empty,
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          86145),
          "/tmp/1718482478868_0.20435182691688836-0/youngandroidproject/../src/valvadex/ai_sample_user/Ciak/Setup.yail",
          86139);
      GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      TINY_DB1 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      TEXT_BOX1 = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      THEME = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-7829368, 0});
      BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      // Name of the global variable that $define binds to the null thunk's result.
      NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own symbol. run(CallContext), $define and the queues all use it as the name of
      // the top-level container.
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("Setup").readResolve();
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  /**
   * Uses Boolean.FALSE as the default, so an unbound symbol, or a missing environment, gives
   * Boolean.FALSE. dispatchGenericEvent tests for exactly that value.
   */
  public Object lookupInFormEnvironment(Symbol symbol)
  {
    return lookupInFormEnvironment(symbol,Boolean.FALSE);
  }

  /**
   * Sets Button1's Shape and its text "CONFIRM". The Shape value reuses the IntNum held in
   * TEXT_ALIGNMENT_VALUE, so changing that constant changes both settings.
   */
  static Object initButton1Repl() throws Throwable
  {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.BUTTON1,Setup.SHAPE,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.BUTTON1,Setup.TEXT,"CONFIRM",Setup.TEXT_TYPE);
    return $result;
  }

  /**
   * Same two settings as initButton1Repl, run through button1Thunk.
   */
  static Object initButton1() throws Throwable
  {
    Object $result;
    $result = runtime.setAndCoerceProperty$Ex(Setup.BUTTON1,Setup.SHAPE,Setup.TEXT_ALIGNMENT_VALUE,Setup.NUMBER);
    $result = runtime.setAndCoerceProperty$Ex(Setup.BUTTON1,Setup.TEXT,"CONFIRM",Setup.TEXT_TYPE);
    return $result;
  }

  /**
   * Classic mode is set before super.onCreate runs, so it is already in effect while the Form sets
   * itself up.
   */
  @Override
  public void onCreate(Bundle icicle)
    {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
    }

  /**
   * Does nothing with the message. Callers such as addToFormEnvironment still format their strings
   * before calling it.
   */
  public void androidLogForm(Object message)
    {
    }

  /**
   * A null error is forwarded as a null string.
   */
  public void sendError(Object error)
    {
    RetValManager.sendError(((error == null) ? null : error.toString()));
    }

  /**
   * Gets the message by calling getMessage on the exception through Scheme's named-part lookup, so
   * any object with a getMessage method works. The error type stays "Runtime Error" unless the
   * exception is a YailRuntimeError, which supplies its own. The alert offers "End Application".
   * Any failure while doing this is rethrown unchecked.
   */
  public void processException(Object ex)
    {
    String message = "";
    String errorType = "Runtime Error";
    try
      {
      Object result = Scheme.applyToArgs.apply1(
        GetNamedPart.getNamedPart.apply2(ex,
        Setup.GET_MESSAGE));
      message = ((result == null) ? null : result.toString());
      if (ex instanceof YailRuntimeError)
        {
        errorType = ((YailRuntimeError) ex).getErrorType();
        }
      RuntimeErrorAlert.alert(this,
        message, errorType, "End Application");
      }
    catch (Throwable throwable)
      {
      throw rethrow$(throwable);

      }
    }

  /**
   * Initialize handler for the screen. It fills TextBox1 with TinyDB1's value under "roll" and
   * TextBox2 with the value under "scene". The second list element is the value used when the key
   * has no entry, so on first use the boxes show "A" and "Scene?". It returns the result of the
   * second property set.
   */
  public Object Setup$Initialize() throws Throwable
    {
    Object $result;
    runtime.setThisForm();
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX1,Setup.TEXT,runtime.callComponentMethod(Setup.TINY_DB1,Setup.GET_VALUE,LList.list2(
      "roll",
      "A"),
      Setup.INITIALIZE_ROLL_ARG_TYPES), Setup.TEXT_TYPE);
    $result = runtime.setAndCoerceProperty$Ex(Setup.TEXT_BOX2,Setup.TEXT,runtime.callComponentMethod(Setup.TINY_DB1,Setup.GET_VALUE,LList.list2(
      "scene",
      "Scene?"),
      Setup.INITIALIZE_SCENE_ARG_TYPES), Setup.TEXT_TYPE);
    return $result;
    }

  /**
   * Click handler. It saves TextBox1's text under "roll" and TextBox2's text under "scene", the
   * same keys Setup$Initialize reads. It then closes the screen. Both stores happen before the
   * close, so the next Initialize sees the new values.
   */
  public Object Button1$Click() throws Throwable
    {
    runtime.setThisForm();
    runtime.callComponentMethod(Setup.TINY_DB1,Setup.STORE_VALUE,LList.list2(
      "roll",
      runtime.getProperty$1(Setup.TEXT_BOX1,Setup.TEXT)),
      Setup.CLICK_ROLL_ARG_TYPES);
    runtime.callComponentMethod(Setup.TINY_DB1,Setup.STORE_VALUE,LList.list2(
      "scene",
      runtime.getProperty$1(Setup.TEXT_BOX2,Setup.TEXT)),
      Setup.CLICK_SCENE_ARG_TYPES);
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Reached through selector 18 (nullThunk).
     */
    static Object nullValue()
    {
      return null;
    }

    /**
     * Registers the module, then creates the frame and sets its form before any ModuleMethod can
     * be invoked. Every selector number here must match a case in Setup$frame. The static thunks
     * are overwritten on each construction and point at the newest instance's frame.
     */
    public Setup()
    {
    ModuleInfo.register(this);
    Setup$frame closureEnv = new Setup$frame();
    closureEnv.form = this;
    this.get$Mnsimple$Mnname = new ModuleMethod(closureEnv,1,Setup.GET_SIMPLE_NAME,4097);
    this.onCreate = new ModuleMethod(closureEnv,2,"onCreate",4097);
    this.android$Mnlog$Mnform = new ModuleMethod(closureEnv,3,Setup.ANDROID_LOG_FORM,4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(closureEnv,4,Setup.ADD_TO_FORM_ENVIRONMENT,8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureEnv,5,Setup.LOOKUP_IN_FORM_ENVIRONMENT,8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(closureEnv,7,Setup.IS_BOUND_IN_FORM_ENVIRONMENT,4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(closureEnv,8,Setup.ADD_TO_GLOBAL_VAR_ENVIRONMENT,8194);
    this.add$Mnto$Mnevents = new ModuleMethod(closureEnv,9,Setup.ADD_TO_EVENTS,8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(closureEnv,10,Setup.ADD_TO_COMPONENTS,16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(closureEnv,11,Setup.ADD_TO_GLOBAL_VARS,8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(closureEnv,12,Setup.ADD_TO_FORM_DO_AFTER_CREATION,4097);
    this.send$Mnerror = new ModuleMethod(closureEnv,13,Setup.SEND_ERROR,4097);
    this.process$Mnexception = new ModuleMethod(closureEnv,14,"process-exception",4097);
    this.dispatchEvent = new ModuleMethod(closureEnv,15,Setup.DISPATCH_EVENT,16388);
    this.dispatchGenericEvent = new ModuleMethod(closureEnv,16,Setup.DISPATCH_GENERIC_EVENT,16388);
    this.lookup$Mnhandler = new ModuleMethod(closureEnv,17,Setup.LOOKUP_HANDLER,8194);
    ModuleMethod nullValueThunk = new ModuleMethod(closureEnv,18,null,0);
    nullValueThunk.setProperty("source-location","/tmp/runtime8324199466240740473.scm:634");
    Setup.nullThunk = nullValueThunk;
    this.$define = new ModuleMethod(closureEnv,19,"$define",0);
    Setup.formPropertiesThunk = new ModuleMethod(closureEnv,20,null,0);
    this.Setup$Initialize = new ModuleMethod(closureEnv,21,Setup.SETUP_INITIALIZE,0);
    Setup.horizontalArrangement1ReplThunk = new ModuleMethod(closureEnv,22,null,0);
    Setup.horizontalArrangement1Thunk = new ModuleMethod(closureEnv,23,null,0);
    Setup.label1ReplThunk = new ModuleMethod(closureEnv,24,null,0);
    Setup.label1Thunk = new ModuleMethod(closureEnv,25,null,0);
    Setup.textBox1ReplThunk = new ModuleMethod(closureEnv,26,null,0);
    Setup.textBox1Thunk = new ModuleMethod(closureEnv,27,null,0);
    Setup.horizontalArrangement2ReplThunk = new ModuleMethod(closureEnv,28,null,0);
    Setup.horizontalArrangement2Thunk = new ModuleMethod(closureEnv,29,null,0);
    Setup.label2ReplThunk = new ModuleMethod(closureEnv,30,null,0);
    Setup.label2Thunk = new ModuleMethod(closureEnv,31,null,0);
    Setup.textBox2ReplThunk = new ModuleMethod(closureEnv,32,null,0);
    Setup.textBox2Thunk = new ModuleMethod(closureEnv,33,null,0);
    Setup.button1ReplThunk = new ModuleMethod(closureEnv,34,null,0);
    Setup.button1Thunk = new ModuleMethod(closureEnv,35,null,0);
    this.Button1$Click = new ModuleMethod(closureEnv,36,Setup.BUTTON1_CLICK,0);
    }

    /**
     * Returns the class's simple name, for example "Button" for a Button. dispatchGenericEvent
     * uses it to build handler names. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object)
        {
        return object.getClass().getSimpleName();
        }


    /**
     * Returns the default when the form environment is null or the symbol is unbound in it. The
     * conditional checks the null environment first, so isBound is never called on null.
     */
    public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
        {
        Environment environment = this.form$Mnenvironment;
        boolean hasEnvironment = environment != null;
        return (hasEnvironment ? environment.isBound(symbol) : hasEnvironment)
          ? this.form$Mnenvironment.get(symbol)
          : defaultValue;
        }

    /**
     * Unlike lookupInFormEnvironment, this has no null check, so it needs run(CallContext) to have
     * created the form environment first.
     */
    public boolean isBoundInFormEnvironment(Symbol symbol)
        {
        return this.form$Mnenvironment.isBound(symbol);
        }

    /**
     * The log message is built before the binding is stored.
     */
    public void addToFormEnvironment(Symbol symbol, Object value)
        {
        androidLogForm(Format.formatToString(0,
          "Adding ~A to env ~A with value ~A", symbol,
          this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symbol, value);
        }

    public void addToGlobalVarEnvironment(Symbol symbol, Object value)
        {
        androidLogForm(Format.formatToString(0,
          "Adding ~A to env ~A with value ~A", symbol,
          this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
        }

    /**
     * Stores a (component . event) pair at the head of the list. $define later walks the list to
     * register delegation for each pair.
     */
    public void addToEvents(Object componentName, Object eventName)
        {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName,
          eventName), this.events$Mnto$Mnregister);
        }

    /**
     * Prepends one component descriptor. $define reverses the list and reads the elements by
     * position: car is the container, cadr the class, caddr the name and cadddr the property
     * thunk.
     */
    public void addToComponents(Object containerName, Object componentType,
      Object componentName, Object initThunk)
        {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName,
          componentType, componentName, initThunk), this.components$Mnto$Mncreate);
        }

    /**
     * Prepends a (variable thunk) list. The thunk is called only in $define.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk)
        {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var,
          val$Mnthunk),
          this.global$Mnvars$Mnto$Mncreate);
        }

    /**
     * Prepends the thunk. $define forces the entries in reverse, so the oldest is forced first.
     */
    public void addToFormDoAfterCreation(Object thunk)
        {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk,
          this.form$Mndo$Mnafter$Mncreation);
        }

    /**
     * Returns true only when a handler ran to completion. If the registered name is unbound,
     * delegation for that event is dropped and false is returned. A StopBlocksExecution ends the
     * handler quietly with false. A PermissionException is routed by the rule below. Any other
     * throwable is logged, printed and shown through processException, and false is returned.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName,
      String eventName, Object[] args)
        {
        Symbol symbol = misc.string$To$Symbol(registeredComponentName);
        {
        boolean eventHandled = false;
        if (!isBoundInFormEnvironment(symbol))
            {
            EventDispatcher.unregisterEventForDelegation(this
              ,
              registeredComponentName, eventName);
            return false;
            }

        Object registeredObject = lookupInFormEnvironment(symbol);
        // Identity comparison: an event from a different object than the one bound under this name
        // is not handled.
        if (registeredObject != componentObject)
            {
            return false;
            }

        Object handler = lookupHandler(registeredComponentName, eventName);

          try
              {
              Scheme.apply.apply2(handler, LList.makeList(args, 0));
              eventHandled = true;
              }
          catch (StopBlocksExecution stopResult)
               {
               }
          catch (PermissionException exception)
                {
                exception.printStackTrace();
                // A PermissionNeeded event raised by the form itself is shown as an error. Any
                // other permission failure raises PermissionDenied for the component, with the
                // permission it needed.
                if (((this != componentObject)
                  ? false
                  : IsEqual.apply(
                    eventName,
                    "PermissionNeeded")))
                    {
                    processException(exception);
                    }
                else
                    {
                    PermissionDenied(
                      componentObject,
                      eventName,
                      exception.getPermissionNeeded());
                    }
                }
          catch (Throwable t)
                {
                    androidLogForm(t.getMessage());
                    t.printStackTrace();
                    processException(t);
                }
          return
              eventHandled;
        }
            }

    /**
     * Builds the handler name "any$" + simple class name + "$" + event name. For example, a
     * Button's Click gives any$Button$Click. If such a handler is bound, it is called with the
     * component, the handled flag as a Boolean, and then the event arguments. Exceptions are
     * handled as in dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName,
      boolean notAlreadyHandled, Object[] args)
        {
        Object[] objects = new Object[4];
        objects[0] = "any$";
        objects[1] = getSimpleName(componentObject);
        objects[2] = "$";
        objects[3] = eventName;

        Symbol anyEvent = misc.string$To$Symbol(strings.stringAppend(objects));

        Object handler = lookupInFormEnvironment(anyEvent);
        // Boolean.FALSE is what the one-argument lookup returns when no handler is bound, so
        // nothing runs then.
        if ((handler) != Boolean.FALSE)
             {
             try
                 {
                 // The handler receives the component and the handled flag before the event arguments
                 Scheme.apply.apply2(handler,
                   lists.cons(componentObject,
                     lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                       LList.makeList(args,0))));
                 }
             catch(StopBlocksExecution stopResult)
                 {

                 }
             catch (PermissionException exception)
                 {
                 exception.printStackTrace();
                 if ((this == componentObject) && IsEqual.apply(eventName, "PermissionNeeded")) {
                     processException(exception);
                 } else {
                     PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                 }
                 }
             catch (Throwable t) {
                 androidLogForm(t.getMessage());
                 t.printStackTrace();
                 processException(t);
             }
             }
    }

    /**
     * Converts both names to strings, passing null through, and looks up the full event name. The
     * result is Boolean.FALSE when no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName)
        {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(((componentName == null) ? null : componentName.toString()), ((eventName != null) ? eventName.toString() : null))));
        }

  /**
   * Builds the screen from the queues filled by run(CallContext). The order matters: the form is
   * bound under its name, events are registered, deferred thunks are forced, components are
   * created, globals are bound, component properties are set, and finally Initialize is called on
   * each component. Each step relies on the ones before it.
   */
  @Override
  public void $define()
    {
    try {

      // Scheme is made the default language before the module body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from the module body is logged and shown, but $define continues and works
        // with whatever was queued before the failure.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // The form is bound under its own name before any component is created, so components whose
      // container is FORM_NAME find it.
      Setup = this;
      addToFormEnvironment(Setup.FORM_NAME, this);
      Object eventList = events$Mnto$Mnregister;
      // Registers delegation for each queued pair in stored order, newest first.
      while (eventList != LList.Empty) {
        Pair eventPair = ((Pair) eventList);
        Object event$Mninfo = eventPair.getCar();

        Object componentName = lists.car.apply1(event$Mninfo);
        String componentName0 = ((componentName == null) ? null : componentName.toString());

        Object eventName = lists.cdr.apply1(event$Mninfo);
        String eventName0 = ((eventName == null) ? null : eventName.toString());

        EventDispatcher.registerEventForDelegation(this,
          componentName0, eventName0);
        eventList = eventPair.getCdr();
      }
      try {
        Object component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);

        // The null-value entry is prepended before the list is reversed below, so it is bound last
        // among the global variables.
        addToGlobalVars(Setup.NULL_VALUE,Setup.nullThunk);

        // Forces the deferred thunks oldest first. Outside the REPL this includes the
        // form-properties Promise, so screen properties are set before any component exists.
        Object afterCreation = lists.reverse(form$Mndo$Mnafter$Mncreation);
        while (afterCreation != LList.Empty) {
          Pair afterCreationPair = ((Pair) afterCreation);
          misc.force(afterCreationPair.getCar());
          afterCreation = afterCreationPair.getCdr();
        }

        // Create each component inside its container, store it in its field and bind it by name
        Object componentList = component$Mndescriptors;
        while (componentList != LList.Empty) {
          Pair componentPair = ((Pair) componentList);
          Object component$Mninfo = componentPair.getCar();

          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);

          Object component$Mncontainer = lookupInFormEnvironment((Symbol) lists.car.apply1(component$Mninfo));
          // Invoke.make constructs the named class with the container as its constructor argument.
          // For example, the Label class with the HorizontalArrangement1 object gives a Label
          // inside that row.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);

          // Stores the new object in the field named by the component symbol, for example Label1.
          // Each queued name needs a matching field.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);

          // Binding by name lets later entries use the component as their container, and lets
          // dispatchEvent match events against it.
          addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
          componentList = componentPair.getCdr();
        }

        Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        while (var$Mnval$Mnpairs != LList.Empty) {
          Pair varPair = ((Pair) var$Mnval$Mnpairs);
          Object var$Mnval = varPair.getCar();

          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);

          // Each value thunk is called now, and its result is bound under the variable's symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
          var$Mnval$Mnpairs = varPair.getCdr();
        }

        componentList = component$Mndescriptors;
        while (componentList != LList.Empty) {
          Pair componentPair = ((Pair) componentList);
          Object component$Mninfo = componentPair.getCar();

          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // Boolean.FALSE marks an entry with no property thunk, such as TinyDB1.
          if (init$Mnthunk != Boolean.FALSE) {
            // Property thunks run only after every component exists and every global is bound.
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
          componentList = componentPair.getCdr();
        }

        componentList = component$Mndescriptors;
        while (componentList != LList.Empty) {
          Pair componentPair = ((Pair) componentList);
          Object component$Mninfo = componentPair.getCar();

          Object component$Mnname = lists.caddr.apply1(component$Mninfo);

          // Reads each component back from its field and calls Initialize on it, in creation
          // order, after all properties are set.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
          componentList = componentPair.getCdr();
        }
      }
      catch(YailRuntimeError exception) {
        // A YailRuntimeError from the creation steps is shown to the user. Any other throwable
        // reaches the outer catch and is rethrown unchecked.
        processException(exception);
      }
      }
      catch (Throwable throwable)
      {
      throw rethrow$(throwable);
      }
      }

    /**
     * Replaces the context's consumer with VoidConsumer while the module body runs, so values the
     * REPL path writes are discarded. It then passes any failure and the saved consumer to
     * ModuleBody.runCleanup.
     */
    @Override
    public void run() {
      CallContext instance = CallContext.getInstance();
      Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
        run(instance);
        failure = null;
      } catch (Throwable caught) {
        failure = caught;
      }
      ModuleBody.runCleanup(instance, failure, consumer);
    }

          /**
           * Lets a checked Throwable escape methods that declare none. T erases to Throwable, so
           * the cast does nothing at run time and the same object is thrown. The RuntimeException
           * return type lets callers write throw rethrow$(t).
           */
          private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
              throw (T) throwable;
              }
      }
