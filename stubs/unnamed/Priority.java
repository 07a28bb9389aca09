// Stand-in for the image library's load priority (not served).
package unnamed;

public enum Priority {
  IMMEDIATE
}
