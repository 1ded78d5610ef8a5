package mono.android;

/**
 * Stand-in for the Mono for Android runtime's IGCUserPeer: the garbage collector bridge's calls
 * that each Java peer implements.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
