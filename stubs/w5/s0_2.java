// Stand-in for the User Messaging Platform binding, the type a provider is kept under.
package w5;

public interface s0_2 {
}
