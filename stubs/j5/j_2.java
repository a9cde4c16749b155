// Stand-in for Play services' Api.Client: a client that API calls run on.
package j5;

public interface j_2 {
}
