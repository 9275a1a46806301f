package D4;

/** Stands for kotlinx.coroutines' {@code MutableStateFlow}. */
public interface A_2 extends kotlinx.coroutines.flow.MutableStateFlow {
}
