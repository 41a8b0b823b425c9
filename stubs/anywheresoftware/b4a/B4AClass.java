// Replaces the B4A runtime's B4AClass: a class module, whose instance holds its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		@Override
		public BA getBA() {
			return ba;
		}
	}
}
