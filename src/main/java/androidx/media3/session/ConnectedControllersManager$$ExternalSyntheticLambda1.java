/*
 * When run, reaches the session through a WeakReference kept in the actor's remainingMessages
 * field. If that session is still reachable, it tells the session that the stored controller's
 * player interaction has finished. Each run returns an already completed null future, and the
 * constructor keeps the actor and controller but discards the commands.
 */
package androidx.media3.session;

import androidx.datastore.core.SimpleActor;
import androidx.media3.common.Player$Commands;

import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

public final class ConnectedControllersManager$$ExternalSyntheticLambda1 implements ConnectedControllersManager$AsyncCommand {
    public final SimpleActor actor;
    public final MediaSession$ControllerInfo controller;

    public ConnectedControllersManager$$ExternalSyntheticLambda1(SimpleActor simpleActor, MediaSession$ControllerInfo controller, Player$Commands availableCommands) {
        this.actor = simpleActor;
        this.controller = controller;
    }

    @Override // androidx.media3.session.ConnectedControllersManager$AsyncCommand
    public final ListenableFuture run() {
        // get returns null once the session is no longer reachable, and then no notification is
        // sent.
        MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) ((WeakReference) this.actor.remainingMessages).get();
        if (mediaSessionImpl != null) {
            mediaSessionImpl.onPlayerInteractionFinishedOnHandler(this.controller);
        }
        // The future is already done with null, so anything waiting on it continues at once.
        return ImmediateFuture.NULL;
    }
}
