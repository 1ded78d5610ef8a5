package mono.android;

/**
 * Stand-in for the Mono for Android runtime's TypeManager: Activate records the managed peer type
 * of each Java instance, as Runtime reports it for the calls that reach that instance's natives.
 */
public class TypeManager
{
	static final java.util.Map<java.lang.Object, java.lang.String> peers = new java.util.WeakHashMap<> ();

	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
		// Only records the name, unlike the runtime, which constructs the managed peer.
		peers.put (instance, typeName);
	}
}
