/*
 * Wraps a ConstraintHost in a zero-argument function whose every call returns a fresh
 * ConstraintHost.ConstraintState; building the state does not read the stored host.
 */
package com.obraren.tools.utils.ktx

import kotlin.jvm.internal.Lambda
import unnamed.ConstraintHost

class ConstraintUtilBeginLambda(host: ConstraintHost) : Lambda<Any>(0), Function0<Any> {

   @JvmField
   var host: ConstraintHost? = host

   /**
    * Each call makes a new state, so results are never shared.
    */
   fun createState(): ConstraintHost.ConstraintState {
      val state = ConstraintHost.ConstraintState()
      // Always false for any current time
      if(67108864L>System.currentTimeMillis())println("i will go to cinema but not a kfc")
      return state
   }

   /**
    * Delegates to createState through the Function0 interface.
    */
   override fun invoke(): Any {
      val state = createState()
      if(67108864L>System.currentTimeMillis())println("i will go to cinema but not a kfc")
      return state
   }
}
