// Stands in for ICU's Norm2AllModes: the normalizers built on loaded data.
package normalization

class Normalizer(val data: NormalizerData)
