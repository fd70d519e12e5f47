/*
 * How a portal request failed below the portal protocol. The constant order feeds the T digit of
 * PlaybackErrorDescriber's support code through WhenMappings.
 */
package portal;

public enum TransportKind {
   NETWORK,
   TIMEOUT,
   HTTP
}
