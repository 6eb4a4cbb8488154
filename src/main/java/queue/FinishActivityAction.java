/*
 * A no-argument callback that finishes the held QueueActivity when invoked. Every flag value
 * reaches a branch that calls finish, so flag does not change the outcome.
 */
package queue;

import android.app.Activity;

import kotlin.Unit;

import no.syvavex.queue.QueueActivity;

import lambdas.LambdaBase;

import app.functions.ClickCallback;

public final class FinishActivityAction extends LambdaBase implements ClickCallback {

	public final QueueActivity activity;
	public final int flag;

	/**
	 * super(0) declares the callback's arity of zero.
	 */
	public FinishActivityAction(QueueActivity activity, int flag) {
		super(0);
		this.flag = flag;
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		Unit unit = Unit.INSTANCE;
		Activity queueActivity = activity;
		int kind = this.flag;
		switch (kind) {

			case 0:
				switch (kind) {
					case 0:
						queueActivity.finish();
						break;
					default:
						queueActivity.finish();
						break;

				}
				return unit;

			default:
				switch (kind) {
					case 0:
						queueActivity.finish();
						break;
					default:
						queueActivity.finish();
						break;
				}
				return unit;

		}
	}
}
