/*
 * Routes calls made through the Setup form's ModuleMethod objects to the form's own methods,
 * choosing the target by each method's selector number. The Setup constructor creates one frame,
 * points its form field at the new form, and builds every ModuleMethod with this frame and a
 * distinct selector. A call first passes through the matching matchN method, which checks argument
 * types and copies the arguments into the CallContext. The applyN method with the same arity then
 * switches on the selector and calls the form. Selectors with no case go to ModuleBody, and form
 * methods that return void yield Values.empty.
 */
package valvadex.ai_giuseppe_latini.Ciak;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class Setup$frame extends ModuleBody
{
  /**
   * The form that every selector calls into. The Setup constructor assigns it right after creating
   * the frame, so it is null until then.
   */
  Setup form;

  /**
   * Handles the zero-argument selectors 18 to 36: the null-value thunk, $define, the form-property
   * thunk, the per-component property thunks and the two event handlers. Each number must equal
   * the one passed for that method in the Setup constructor; changing only one side sends calls to
   * the wrong method. Each Repl/non-Repl pair goes to separate static methods that set the same
   * properties.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
    case 18:
      return Setup.nullValue();
    case 19:
      // $define returns void, so the frame returns Values.empty as the Scheme "no values" result.
      this.form.$define();
      return Values.empty;
    case 20:
      return Setup.initFormProperties();
    case 21:
      return this.form.Setup$Initialize();
    case 22:
      return Setup.initHorizontalArrangement1Repl();
    case 23:
      return Setup.initHorizontalArrangement1();
    case 24:
      return Setup.initLabel1Repl();
    case 25:
      return Setup.initLabel1();
    case 26:
      return Setup.initTextBox1Repl();
    case 27:
      return Setup.initTextBox1();
    case 28:
      return Setup.initHorizontalArrangement2Repl();
    case 29:
      return Setup.initHorizontalArrangement2();
    case 30:
      return Setup.initLabel2Repl();
    case 31:
      return Setup.initLabel2();
    case 32:
      return Setup.initTextBox2Repl();
    case 33:
      return Setup.initTextBox2();
    case 34:
      return Setup.initButton1Repl();
    case 35:
      return Setup.initButton1();
    case 36:
      return this.form.Button1$Click();
    default:
      return super.apply0(method);
    }
  }

  /**
   * Handles the one-argument selectors. The casts to Bundle and Symbol rely on the argument having
   * the matching type. For selector 7 the Java boolean is boxed into Boolean.TRUE or
   * Boolean.FALSE, the objects Scheme code compares against.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    switch (method.selector) {
    case 1:
      return this.form.getSimpleName(arg1);
    case 2:
      this.form.onCreate((Bundle) arg1);
      return Values.empty;
    case 3:
      this.form.androidLogForm(arg1);
      return Values.empty;
    case 5:
      return this.form.lookupInFormEnvironment((Symbol) arg1);
    case 7:
      return this.form.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
    case 12:
      this.form.addToFormDoAfterCreation(arg1);
      return Values.empty;
    case 13:
      this.form.sendError(arg1);
      return Values.empty;
    case 14:
      this.form.processException(arg1);
      return Values.empty;
    default:
      return super.apply1(method, arg1);
    }
  }

  /**
   * Accepts every zero-argument selector listed without any check. Each case stores the method in
   * the context, sets pc to the argument count 0 and returns 0 to report a match. Any other
   * selector is left to ModuleBody.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext context)
  {
    switch (proc.selector) {
    default:
      return super.match0(proc, context);
    case 18:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 28:
    case 29:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 30:
    case 31:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 32:
    case 33:
      context.proc = proc;
      context.pc = 0;
      return 0;
    case 34:
    case 35:
    case 36:
    }
    // Selectors 34, 35 and 36 leave the switch empty-handed and reach these lines, so they match
    // exactly like the cases above.
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  /**
   * Checks the single argument before apply1 runs. Where a case requires a type, a mismatch
   * returns a nonzero code instead of 0 and stores nothing in the context. Selectors 1, 3, 12 and
   * 13 accept any value.
   */
  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    switch (proc.selector) {
    default:
      return super.match1(proc, value1, context);
    case 1:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 2:
      if ((value1 instanceof Setup)) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 5:
      if ((value1 instanceof Symbol)) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 7:
      if ((value1 instanceof Symbol)) {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 12:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 13:
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    case 14:
    }
    // Reached only by selector 14, which breaks out of the switch; here its argument must be a
    // Setup instance to match.
    if ((value1 instanceof Setup)) {
      context.value1 = value1;
      context.proc = proc;
      context.pc = 1;
      return 0;
    }
    return -786431;
  }

  /**
   * Selectors 4, 5 and 8 require a Symbol first argument, which is the type apply2 casts it to.
   * Selectors 9 and 11 take any two values. Selector 17 drops out of the switch to the
   * unconditional match below.
   */
  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    switch (proc.selector) {
    default:
      return super.match2(proc, value1, value2, context);
    case 4:
      if ((value1 instanceof Symbol)) {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 5:
      if ((value1 instanceof Symbol)) {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8:
      if ((value1 instanceof Symbol)) {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 11:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = proc;
      context.pc = 2;
      return 0;
    case 17:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  /**
   * Checks the arguments one position at a time and stops at the first failure. The returned code
   * is one higher for each later position, so it differs by which argument failed. Selector 16
   * checks only the first three arguments. Selector 10 falls through and matches unconditionally.
   */
  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (proc.selector) {
    default:
      return super.match4(proc, value1, value2, value3, value4, context);
    case 15:
      if ((value1 instanceof Setup)) {
        context.value1 = value1;
        if ((value2 instanceof Component)) {
          context.value2 = value2;
          if ((value3 instanceof String)) {
            context.value3 = value3;
            if ((value4 instanceof String)) {
              context.value4 = value4;
              context.proc = proc;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 16:
      if ((value1 instanceof Setup)) {
        context.value1 = value1;
        if ((value2 instanceof Component)) {
          context.value2 = value2;
          if ((value3 instanceof String)) {
            context.value3 = value3;
            context.value4 = value4;
            context.proc = proc;
            context.pc = 4;
            return 0;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 10:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.value3 = value3;
    context.value4 = value4;
    context.proc = proc;
    context.pc = 4;
    return 0;
  }

  /**
   * Handles the two-argument selectors. Selector 5 is the lookup that returns the second argument
   * when the symbol is unbound. The add-to calls return void and give Values.empty.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector) {
    case 4:
      this.form.addToFormEnvironment((Symbol) arg1, arg2);
      return Values.empty;
    case 5:
      return this.form.lookupInFormEnvironment((Symbol) arg1, arg2);
    case 8:
      this.form.addToGlobalVarEnvironment((Symbol) arg1, arg2);
      return Values.empty;
    case 9:
      this.form.addToEvents(arg1, arg2);
      return Values.empty;
    case 11:
      this.form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17:
      return this.form.lookupHandler(arg1, arg2);
    default:
      return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * For selector 15 the boolean from dispatchEvent is boxed. For selector 16 the third argument
   * becomes a Java boolean by identity comparison with Boolean.FALSE, so any other object, null
   * included, counts as true.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector) {
    case 10:
      this.form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15:
      return this.form.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
    case 16:
      this.form.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
      return Values.empty;
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
