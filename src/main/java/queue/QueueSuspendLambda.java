/*
 * A two-argument function with two unrelated behaviours, selected by kind. Kind 0 is a composable
 * body that reads the waiting-room state and the activity's refresh trigger and draws
 * WaitingRoomMessage, skipping when Compose reports nothing changed. Any other kind is a per-field
 * callback for zip extra data: given a tag and a size, it reads modification, access and creation
 * times from the BufferedSource in state into three Ref holders. The generic fields change meaning
 * with kind, so their real types are fixed only once kind is known.
 */
package queue;

import kotlin.Unit;

import java.io.IOException;
import java.io.Serializable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import no.syvavex.model.CfWaitingRoom;
import no.syvavex.queue.QueueActivity;

import lambdas.LambdaBase;

import app.ui.compose2.ScreenComposablesKt;
import app.functions.TwoArgFunction;

import okio.BufferedSource;

import runtime.Intrinsics;

public final class QueueSuspendLambda extends LambdaBase implements TwoArgFunction {

	public final int kind;
	/**
	 * A MutableState of CfWaitingRoom for kind 0, and a BufferedSource otherwise.
	 */
	public final Object state;
	/**
	 * For kind 0 these three fields are the two message strings and the QueueActivity; otherwise
	 * they are the Ref holders for modification, access and creation time, in that order.
	 */
	public final Serializable prequeueText;
	public final Serializable waitingText;
	public final Object activity;

	public QueueSuspendLambda(
			Object state,
			Serializable prequeueText,
			Serializable waitingText,
			Object activity,
			int kind) {
		super(2);
		this.kind = kind;
		this.state = state;
		this.prequeueText = prequeueText;
		this.waitingText = waitingText;
		this.activity = activity;
	}

	@Override
	public Object invoke(Object obj, Object longVal) {
		try {
			Unit unit = Unit.INSTANCE;
			int kind = this.kind;
			Object state = this.state;
			Serializable prequeueText = this.prequeueText;
			Serializable waitingText = this.waitingText;
			Object activity = this.activity;

			switch (kind) {
				case 0:
					Composer composer = (Composer) obj;
					int num = ((Number) longVal).intValue();
					// The 0xB bits of the changed mask equal 2 only when the inputs are known to
					// be unchanged. If the composer is also skipping, the body is skipped, and
					// skipToGroupEnd keeps the composition aligned.
					if ((num & 0xB) != 2 || !((ComposerImpl) composer).getSkipping()) {

						final MutableState room = (MutableState) state;
						CfWaitingRoom cf = (CfWaitingRoom) room.getValue();
						// Defaults to true when the room or its flag is null; waitTimeKnown below
						// follows the same rule.
						boolean preQueueing = true;
						if (cf != null) {
							Boolean eventPrequeueing = cf.isEventPrequeueing();
							if (eventPrequeueing != null) {
								preQueueing = eventPrequeueing;
							}
						}

						boolean waitTimeKnown = true;
						CfWaitingRoom cf2 = (CfWaitingRoom) room.getValue();
						if (cf2 != null) {
							Boolean wTimeKnown = cf2.getWaitTimeKnown();
							if (wTimeKnown != null) {
								waitTimeKnown = wTimeKnown;
							}
						}

						// Unlike preQueueing, a null room or flag gives false here. So with no
						// state, preQueueing is true while the text falls back to waitingText.
						CfWaitingRoom value = (CfWaitingRoom) room.getValue();
						boolean eventPre = value != null ?
								Intrinsics.areEqual(value.isEventPrequeueing(), Boolean.TRUE) : false;
						String preqText = (String) (eventPre ? prequeueText : waitingText);

						// Stays empty when there is no room or it has no lastUpdated value.
						String lastUpdated = "";
						final CfWaitingRoom value3 = (CfWaitingRoom) room.getValue();
						if (value3 != null) {
							String lastUpd = value3.getLastUpdated();
							if (lastUpd != null) {
								lastUpdated = lastUpd;
							}
						}

						final QueueActivity qactivity = (QueueActivity) activity;
						int initialState = QueueActivity.INITIAL_STATE;
						// nearFront is true while the collected refreshTrigger is below 3.
						// collectAsState subscribes during composition, so each new trigger value
						// recomposes this body.
						boolean nearFront = ((Number) SnapshotStateKt.collectAsState(
								qactivity.getViewModel().refreshTrigger, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue()).intValue() < 3;

						ScreenComposablesKt.WaitingRoomMessage(preQueueing, waitTimeKnown, preqText, lastUpdated, nearFront, composer, 0);
					} else {
						ComposerImpl composerImpl = (ComposerImpl) composer;
						composerImpl.skipToGroupEnd();
					}
					return unit;

				default:
					// obj is the extra field's tag and longVal is its data size in bytes.
					int tag = ((Number) obj).intValue();
					long size = ((Number) longVal).longValue();
					// Extended timestamp extra field
					if (tag == 0x5455) {
						int i2;
						if (size < 1) {
							throw new IOException("bad zip: extended timestamp extra too short");
						}
						BufferedSource source = (BufferedSource) state;
						// Bit 0 of the flag byte marks a modification time, bit 1 an access time
						// and bit 2 a creation time.
						int flags = source.readByte() & 0xff;
						boolean hasModificationTime = (flags & 1) == 1;
						boolean hasAccessTime = (flags & 2) == 2;
						boolean hasCreationTime = (flags & 4) == 4;
						if (hasModificationTime) {
							i2 = 5;
						} else {
							i2 = 1;
						}
						// The required length counts the flag byte plus 4 bytes for each time
						// present; for modification time both are folded into the start value of
						// 5. Example: flags 0x3 need 1 + 4 + 4 = 9 bytes, so a size of 5 throws.
						long requiredLength = i2;
						if (hasAccessTime) {
							requiredLength += 4L;
						}
						if (hasCreationTime) {
							requiredLength += 4L;
						}
						if (size >= requiredLength) {
							if (hasModificationTime) {
								Ref.ObjectRef lastModifiedTime =
										(Ref.ObjectRef) prequeueText;
								// Each time is a little-endian 32-bit count of seconds, stored as
								// milliseconds; the reads follow flag-bit order: modification,
								// then access, then creation.
								long timestamp = source.readIntLe();
								lastModifiedTime.element = timestamp * 1000L;
							}
							if (hasAccessTime) {
								Ref.ObjectRef lastAccessTime =
										(Ref.ObjectRef) waitingText;
								long timestamp = source.readIntLe();
								lastAccessTime.element = timestamp * 1000L;
							}
							if (hasCreationTime) {
								Ref.ObjectRef createTime =
										(Ref.ObjectRef) activity;
								long timestamp = source.readIntLe();
								createTime.element = timestamp * 1000L;
							}
						} else {
							throw new IOException("bad zip: extended timestamp extra too short");
						}
					}
					// Tags other than the extended timestamp are ignored, and no bytes are
					// consumed from the source for them.
					return unit;
			}
		} catch (Throwable thrown) {
			// An IOException reaches the caller as itself rather than wrapped.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
