/*
 * Thrown where a switch over an enum meets a value none of its cases names (Kotlin's
 * NoWhenBranchMatchedException); the int is the merged class's kind and is not used.
 */
package app.errors;

import kotlin.NoWhenBranchMatchedException;

public final class IllegalStateFailure extends NoWhenBranchMatchedException {
   public IllegalStateFailure(int kind) {
      super();
   }
}
