// Stand-in for the image library's load options (not served); no option is read yet.
package unnamed;

public final class Options {
}
