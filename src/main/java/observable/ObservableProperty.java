/*
 * A base holder for one mutable value, which is set from a Serializable at construction and shown
 * by toString.
 */
package observable;

import java.io.Serializable;

public abstract class ObservableProperty {

	public Object value;

	public ObservableProperty(Serializable value) {
		this.value = value;
	}

	@Override
	public final String toString() {
		return "ObservableProperty(value=" + value + ")";
	}
}
