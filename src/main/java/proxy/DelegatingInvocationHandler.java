/*
 * Proxy handler that forwards each call to one DelegateTarget. It looks up the called method's
 * declaring type by name in the class loader that loaded DelegateTarget, then invokes the
 * same-named method there with the proxy's parameter types and arguments.
 */
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import t0.DelegateTarget;

public final class DelegatingInvocationHandler implements InvocationHandler {
   public final DelegateTarget delegate;

   public DelegatingInvocationHandler(DelegateTarget delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      ClassLoader loader = DelegateTarget.class.getClassLoader();

      try {
         // resolve the interface method in the delegate's class loader and call it there
         Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
         return declaringClass.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(this.delegate, args);
      } catch (InvocationTargetException ex) {
         // Unwrapping lets callers see the delegate's own exception instead of the reflection
         // wrapper.
         throw ex.getTargetException();
      } catch (ReflectiveOperationException ex) {
         // Lookup or access failures are wrapped so that the failing method is named in the
         // message.
         throw new RuntimeException("Reflection failed for method " + method, ex);
      }
   }
}
